/*
 * Wizard entry that shows a project-selection dialog and records the migration results in an HTML
 * log. invoke opens the log, writes the headings, then shows the dialog, whose panel shares the
 * same log. Afterwards it closes the log and shows it only when the dialog ended with true.
 */
package oracle.jbo.dt.installer.uixmig;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.installer.InstallerLog;
import oracle.jbo.dt.installer.Res;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * UixMigration is a top level wizard allowing selection of the projects
 * whose UIX resources are to be updated.
 */
public class UixMigration extends Wizard 
{
  InstallerLog _log;

  private void initFields()
  {  
    _log = new InstallerLog ();
  }
  
  public UixMigration()
  {
    initFields();
  }

  public String getShortLabel()
  {
    return Res.getString(Res.EXT_OC4J_TITLE);
  }
  
  public boolean isAvailable(Context cxt)
  {
    return(true);
  }
  
  public Icon getIcon() 
  {
    return(Res.getIcon(Res.INSTALLER_IMAGE));
  }
  
  public boolean invoke(Context cxtx)
  {
    try
    {
      // A failure to open the log is printed and the run continues.
      _log.startLog("UixMigration.html");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    _log.print ("<h1 class=\"OraHeader\">"+Res.getString(Res.UIX_BC4J_MIG)+"</h1>");
    _log.print ("<h2 class=\"OraHeaderSub\" >"+Res.getString(Res.UIX_RESULTS)+"</h2>");

    DtuWizardPanelDialog dialog = 
      new DtuWizardPanelDialog( SysIde.getIdeFrame(), null, null);
    UixProjectPanel pnl = 
      new UixProjectPanel(dialog, _log);
    dialog.setTitle(Res.getString(Res.UIX_MIGRATION));
    dialog.setWizardPanel( pnl );
    pnl.setHelpUrl("f1_depbc4jfiwiz_uix_migration.html");
    boolean bRet = dialog.showSubDialog();
    _log.println ("<hr>");
    _log.endLog();
    _log.removeCurrentLog();
    // The log is shown only when the dialog returns true; it is closed and removed as current
    // either way.
    if( bRet )
      _log.displayLog();
    // Always returns false, whatever the dialog result.
    return(false);
  }
}
