package oracle.jbo.dt.installer.uixmig;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

import oracle.ide.Ide;
import oracle.jbo.dt.installer.InstallerLog;
import oracle.jbo.dt.installer.Res;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The UixProjectPanel  is a panel to display the available projects and 
 * allow the users to pick the ones they want modified and then activate 
 * the modification.
 */
public class UixProjectPanel extends DtuWizardPanel implements ActionListener
{
  private DtuHintText        eLabel;
  private UixProjectsTree       projectTree;
  private JScrollPane        treeScroller;
  private InstallerLog       log;
  private GridBagLayout gridBagLayout2;

  private void initFields()
  {
    eLabel       = new DtuHintText();
    projectTree     = new UixProjectsTree();
    treeScroller = new JScrollPane(projectTree); 
    log             = null;
    gridBagLayout2  = new GridBagLayout();
  }
  
  /**
   * onFinish writes one line per project to log, so log must not be null by then.
   */
  public UixProjectPanel(DtiDialog dlg, InstallerLog log)
  {
    super (dlg);
    // initFields runs after super(dlg) so the components exist before jbInit lays them out. It
    // sets log to null, so the parameter is assigned afterwards.
    initFields();
    this.log = log;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit()
    throws Exception
  {
    this.setLayout(gridBagLayout2);
    treeScroller.setBorder(createComponentBorder());
    eLabel.initSize(1);
    
    // The hint text takes row 0 with no vertical weight. The tree scroller in row 1 has weight 1.0
    // both ways and takes the extra space.
    add(eLabel,  new GridConstraints (0, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(5,5,5,0), 0, 0));
        
    add(treeScroller, new GridConstraints (0, 1, 1, 1, 1.0, 1.0,
        GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(5,5,5,5), 0, 0));
  }

  //===================== Private Methods =================================

  private void updateControls()
  {
    eLabel.setText(Res.getString(Res.UIX_PROJECT_SELECTION));
  }
  
  /**
   * Enter the object.
   * @param currentNode the currentNode
   */
  public void enter(JboNamedObject currentNode)
  {
    enableControls();
    super.enter(currentNode);
  }

  /**
   * Updates the hint text of the panel
   */
  private void enableControls()
  {
    updateControls();
  }
  
  /**
   * action to do upon leaving the leave() method.  
   * @param direction the direction
   * @return true if we are allowed to leave.
    */
  public boolean leave(int direction)
  {
    return(super.leave(direction));
  }

  /**
   * return panel name
   * @return panel name
   */
  public String getPanelName()
  {
    return(Res.getString(Res.UIX_MIGRATION));
  }

  /**
   * invoked actions on button
   * @param event the event
   */
  //=============================== Action Event ====================

  public void actionPerformed(ActionEvent event)
  {
  }

  public boolean onFinish(JboNamedObject selObj)
  {
    // The install home is taken two directories above the IDE system directory.
    String  jHome  = Ide.getSystemDirectory() + "/../../";
    String[] homes = projectTree.getSelectedProjectsRoot();
    UixThread uThrd = new UixThread(jHome,homes);
    // Copying runs on a UixThread while a wait dialog is shown. Completion is checked after this
    // call returns.
    uThrd.runWithWaitDialog(this,Res.getString(Res.UIX_MIGRATION) ,null,true,false);
    
    if( uThrd.isFinishComplete() )
    {
      String[] names = projectTree.getSelectedProjects();
      // Both arrays are built from the same selection list in the same order, so names[i] belongs
      // to homes[i].
      for(int i=0;i<homes.length;i++)
      {
        log.println(Res.format(Res.MIG_UPDATE,names[i]));
      }
      return(true);
    }
    else
      return(false);
    
  }
}
