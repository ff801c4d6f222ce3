/*
 * Wizard page that lets the user install, uninstall or restore the BC4J runtime in a destination
 * home chosen on an earlier page. enter reads that home from the wizard state under "DesHome" and
 * asks InstallerUtil for the version installed there. It then enables the options and fills the
 * backup-version list to match. leave confirms the choice in a dialog and records it under
 * "InstallOption", adding "BC4JVersion" or "RES_VERSION" where they apply. compareVersion and
 * convertVersion turn dotted versions into numbers so the IDE version can be checked against the
 * installed one.
 */
package oracle.jbo.dt.installer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Version;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

public class InstallOptionPanel extends BaseOracleWizardPanel implements ActionListener
{
  private JLabel txtOption;
  private JLabel txtVersion;
  private GridBagLayout gridBagLayout1;
  protected ButtonGroup radioGroup;
  private JRadioButton optInstall;
  private JRadioButton optUninstall;
  private JRadioButton optRestore;
  private JComboBox optVersion;
  /**
   * Version found in the destination by enter; null means nothing is installed, and leave then
   * skips the version check.
   */
  private String bc4jVersion;
  /**
   * Suffix appended to the destination home with no separator added, e.g. home "/opt/x" and suffix
   * "/lib/a.jar" give "/opt/x/lib/a.jar".
   */
  private String bc4jmtlocation;
  /**
   * When false the uninstall button is never added to the layout, though it still joins the radio
   * group.
   */
  private boolean uninstopt;
  private JLabel txtVersion1;

  
  private void initFields()
  {
    txtOption = new JLabel();
    txtVersion = new JLabel();
    gridBagLayout1 = new GridBagLayout();
    radioGroup = new ButtonGroup();
    optInstall = new JRadioButton();
    optUninstall = new JRadioButton();
    optRestore = new JRadioButton();
    optVersion = new JComboBox();
    bc4jVersion = null;
    bc4jmtlocation = null;
    uninstopt = true;
    txtVersion1 = new JLabel();
    
  }

  /**
   * Keeps the uninstall option visible; an exception from jbInit is printed, not rethrown.
   */
  public InstallOptionPanel(String location )
  {
      
   initFields();

    bc4jmtlocation = location;
    try  {
      jbInit();
    }
    catch(Exception ex)    {
      ex.printStackTrace();
    }
  }
  
  public InstallOptionPanel(String location, boolean uninstopt)
  {
      initFields();

    bc4jmtlocation = location;
    this.uninstopt = uninstopt;
    try  {
      jbInit();
    }
    catch(Exception ex)    {
      ex.printStackTrace();
    }
  }
  
  /**
   * The three buttons share one ButtonGroup, so selecting one clears the others, and all three
   * report to actionPerformed.
   */
  private void jbInit() throws Exception {
    this.setLayout(gridBagLayout1);
    this.radioGroup.add(optInstall);
    this.radioGroup.add(optUninstall);
    this.radioGroup.add(optRestore);
    
    optInstall.addActionListener(this);
    optUninstall.addActionListener(this);
    optRestore.addActionListener(this);

    txtOption.setText(Res.getString(Res.INSTALL_OPTIONS));
    ResourceUtils.resButton(optInstall, Res.getString(Res.INSTALL_OPTION));    
    ResourceUtils.resButton(optUninstall, Res.getString(Res.UNINSTALL_OPTION));  
    ResourceUtils.resButton(optRestore, Res.getString(Res.RESTORE_OPTION)); 
      
    this.add(txtOption,      new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0, 0), 0, 0));      
    this.add(optInstall,     new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE , new Insets(6, 8, 0, 0), 0, 0));   
    if(uninstopt)      this.add(optUninstall,  new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE , new Insets(0, 8, 0, 0), 0, 0)); 
    this.add(optRestore,     new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE , new Insets(0, 8, 0, 0), 0, 0)); 
    this.add(optVersion,     new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 20, 0, 0), 0, 0));      
    this.add(txtVersion1,    new GridBagConstraints(0, 12, 2, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0), 0, 0));      
    this.add(txtVersion, new GridBagConstraints(0, 14, 2, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0), 0, 0));      
    DtuUtil.addSpacerPanel(this, 0, 15);

    // Install starts selected; enter selects it again when restore is no longer available.
    optInstall.setSelected(true);   
    
  }
    
  /**
   * Returns true only after storing the chosen option in the wizard state; it returns false when a
   * confirmation dialog returns 8 or no option is selected.
   */
  public boolean leave() 
  { 
    if (optInstall.isSelected()) {  
      String ideVersion  = Version.getAsString();
      if (bc4jVersion!=null) {
        // A result of zero or less means the IDE version is not newer than the installed one, e.g.
        // IDE 10.1.3 against installed 10.1.3.2.0 gives 1001030000 - 1001030200 = -200, so the
        // user is asked to confirm.
        if ( compareVersion(ideVersion, bc4jVersion) <=0  ) {
          if (DtuUtil.messageBox(this, Res.getString(Res.BC4J_VERSION_CHECK), 12, 3) == 8 )
            return false;
        }
        
        getWizardState().putValue("BC4JVersion", bc4jVersion ); // backup the bc4j version number
      }
           
      getWizardState().putValue("InstallOption", "INSTALL");
      return true;
    }

    if (optUninstall.isSelected()) {  
      if (DtuUtil.messageBox(this, Res.getString(Res.BC4J_UNINSTALL_CHECK), 12, 3) == 8 )
        return false;
      getWizardState().putValue("InstallOption", "UNINSTALL");
      return true;
    }
    
    if (optRestore.isSelected()) {
      // Restore can only be selected after enter found backups and filled the list.
      String selVersion  = (String)optVersion.getSelectedItem();
      if (DtuUtil.messageBox(this, Res.format(Res.BC4J_RESTORE_CHECK, selVersion), 12, 3) == 8 )
        return false;
      
      getWizardState().putValue("RES_VERSION",selVersion );  
      getWizardState().putValue("InstallOption", "RESTORE");
      return true;
    } 
    
    return false;
    
  }
  
  
  /**
   * Only selecting restore enables the version list; choosing install or uninstall disables it
   * again.
   */
  public void actionPerformed(ActionEvent e) {
    Object  obj = e.getSource();
    if (obj == optRestore ) {
      if (((JRadioButton)obj).isSelected()) {
        optVersion.setEnabled(true);
      }
      else {
        optVersion.setEnabled(false);
      }
    }
    else if (obj == optInstall || obj == optUninstall ) {
      optVersion.setEnabled(false);
    }
  }  

  /**
   * Must run before leave, because it sets bc4jVersion, which leave depends on, from the "DesHome"
   * value plus bc4jmtlocation.
   */
  public void enter() {
    Vector backupVersions = null;
    String destHome = (String)getWizardState().getValue("DesHome");
    bc4jVersion = InstallerUtil.getBC4JVersion(destHome+bc4jmtlocation);
    // With nothing installed only install remains usable, and the text shows the NONE resource in
    // place of a version.
    if ( bc4jVersion==null) {  // not Installed
        optUninstall.setEnabled(false);
        optRestore.setEnabled(false);        
        optInstall.setSelected(true);
        optVersion.removeAllItems();
        optVersion.setEnabled(false); 
        txtVersion.setText( Res.format(Res.EXIST_BC4J_VERSION, Res.getString(Res.NONE) ) );
    }
    else {
        txtVersion.setText( Res.format(Res.EXIST_BC4J_VERSION, bc4jVersion ) );
        optUninstall.setEnabled(true);
        backupVersions = getExistBC4JVersions(destHome);
        // Backups were found, so restore becomes selectable, but the list stays disabled until
        // restore is clicked.
        if (backupVersions.size() != 0) {
           optRestore.setEnabled(true);
           optVersion.setEnabled(false);
           optVersion.removeAllItems();
           for (int i =0; i< backupVersions.size(); i++ )
              optVersion.addItem(backupVersions.elementAt(i));
        }
        else {
           // No backups: if restore is still selected from an earlier visit, install takes its
           // place before restore is disabled.
           if (optRestore.isSelected())
              optInstall.setSelected(true);
           optRestore.setEnabled(false);
           optVersion.removeAllItems();
           optVersion.setEnabled(false);     
        }

    }

  }
  
  /**
   * Lists the home directory and counts each name that is at least eleven characters long and
   * contains "BC4JAR." as a backup; the version is everything after the first seven characters, so
   * "BC4JAR.9.0.5" yields "9.0.5" and "BC4JAR.1" is skipped as too short.
   */
  private Vector getExistBC4JVersions(String destHome) {
    Vector existBC4JVersions = new Vector();
    String vers =null;
    try  {
      File fs = new File(destHome);
      // File.list returns null when the path is not a readable directory; the NullPointerException
      // from files.length is caught, and an empty list comes back.
      String files[] = fs.list(); 
      for (int i=0;i<files.length ; i++) {
        String fname = files[i];
        int len = fname.length();
        if (len < ("BC4JAR.".length()+4) ) 
            continue;
        if ( fname.indexOf("BC4JAR.") <0 ) 
            continue;
        vers = fname.substring("BC4JAR.".length() );
        existBC4JVersions.add( vers );
      }
      return existBC4JVersions;
    }
    catch (Exception ex) {
      ex.printStackTrace(); 
    }
    return existBC4JVersions;
  }
  
  /**
   * Takes effect at the next enter, which reads bc4jVersion again through this suffix.
   */
  public void setBC4JMTLocation(String location) 
  {
    bc4jmtlocation = location; 
  }  
  /**
   * Returns a positive, zero or negative difference, like a comparator; leave uses only its sign.
   */
  public long compareVersion(String v1, String v2) {
    // Both get the same number of parts, so 10.1.3 compares as 10.1.3.0.0 against 10.1.3.2.0.
    while (v1.split("\\.").length < v2.split("\\.").length) v1 += ".0";
    while (v2.split("\\.").length < v1.split("\\.").length) v2 += ".0";
    return ( convertVersion(v1) - convertVersion(v2) );
  }
  
  /**
   * Joins the parts, each padded to at least two digits, and parses the result, so "9.0.5" becomes
   * "09"+"00"+"05" = 90005; parts of three or more digits are kept whole, and a non-numeric part
   * or a value beyond the long range throws NumberFormatException.
   */
  public long convertVersion(String version) {
    String digits = "";
    int dotIndex =0;
    String part = "";
    
    while (true) {
      dotIndex = version.indexOf('.');
      if (dotIndex==-1) {
        if (version.length()<2)
          digits = digits + "0";
        digits = digits + version;
        return Long.parseLong(digits);
      } else {
        part = version.substring(0, dotIndex);
        if (part.length() < 2)
          digits = digits + "0";
        digits = digits + part;
        version = version.substring(dotIndex+1);
        
      }
    }
  }
  
}
