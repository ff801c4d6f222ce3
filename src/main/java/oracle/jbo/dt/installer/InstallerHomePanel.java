/*
 * Wizard page that asks for a product home directory, typed or picked with a URL chooser, and
 * optionally an OC4J instance name. enter fills the field from the wizard-state value under
 * attrName, which defaults to "DesHome". On leave, isCorrectHome checks that the home holds the
 * marker file homeJarFile. It also checks that the named instance folder exists when the OC4J
 * field is shown, and, when setJdevHome has turned the test on, that the home is not a JDeveloper
 * home. Only then does it store the path under attrName. The protected setters let subclasses
 * change the prompt, the home name used in error messages and the JDeveloper check.
 */
package oracle.jbo.dt.installer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

public class InstallerHomePanel extends BaseOracleWizardPanel
{
  private JLabel jLabel1;
  private JLabel oc4jInstanceLabel;
  private JButton browseButton;
  private JTextField _txtHome;
  protected JTextField oc4jInstanceHome;
  private GridBagLayout gridBagLayout1;
  private String target;
  /**
   * Relative path of the file that marks a valid home; it is appended to the typed path with no
   * separator added.
   */
  private String homeJarFile;
  /**
   * Name shown in the prompt label; sTargetHome is the separate name used in error messages and
   * stays empty unless setTargetHome is called.
   */
  private String targetHome;
  private String sTargetHome;
  private String labelText;
  private boolean hasOc4j;
  private boolean bJdevTest;
  /**
   * Wizard-state key read by enter and written by isCorrectHome.
   */
  private String attrName;

  
  private void initFields()
  {
    jLabel1 = new JLabel();
    oc4jInstanceLabel = new JLabel();
    browseButton = new JButton();
    _txtHome = new JTextField();
    oc4jInstanceHome = new JTextField("home");
    gridBagLayout1 = new GridBagLayout();
    target="";
    homeJarFile="";
    targetHome="";
    sTargetHome="";
    labelText="";
    hasOc4j = false;
    bJdevTest = false;
    attrName = "DesHome";
    
  }

  /**
   * hasOc4j adds the instance-name label and field to the layout; the two-argument constructor
   * leaves them out.
   */
  public InstallerHomePanel(String target, String homeFile, boolean hasOc4j)
  {
      
   initFields();

    this.hasOc4j = hasOc4j;
    this.homeJarFile = homeFile;
    this.targetHome = target;

    try  {
      jbInit();
    }
    catch(Exception e)    {
      e.printStackTrace();
    }
  }

  public InstallerHomePanel(String target, String homeFile) 
  {
      initFields();

    this.homeJarFile = homeFile;
    this.targetHome = target;
    try  {
      jbInit();
    }
    catch(Exception e)    {
      e.printStackTrace();
    }
  }
  
  private void jbInit() throws Exception
  {

    this.setLayout(gridBagLayout1);
    // labelText also titles the chooser dialog opened by browse.
    labelText = Res.format(Res.HOME_SEL, targetHome);
    ResourceUtils.resLabel(jLabel1, _txtHome, "&" + labelText);

    ResourceUtils.resLabel(oc4jInstanceLabel, oc4jInstanceHome, Res.getString(Res.OC4J_INSTANCE_NAME));
    ResourceUtils.resButton(browseButton,  Res.getString(Res.BROWSE) );

    browseButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
          {
            browse(e);
          }
      });
    
    this.add(jLabel1,     new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0 ,
    		             GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0, 0), 0, 0));
    this.add(_txtHome,     new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0 ,
                             GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,0,0, 0), 0, 0));
    this.add(browseButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0 ,
                             GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,10,0, 0), 0, 0));

    // Grid rows 2 to 4 are filled only here; without OC4J they stay empty.
    if (hasOc4j) {
    	this.add( Box.createVerticalStrut(10),new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0 ,
                    GridBagConstraints.WEST,  GridBagConstraints.NONE  , new Insets(0,0,0, 0), 0, 0));
      this.add(oc4jInstanceLabel, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0 ,
                  GridBagConstraints.WEST,  GridBagConstraints.NONE  , new Insets(0,0,0, 0), 0, 0));
      this.add(oc4jInstanceHome,  new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0 ,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL , new Insets(10,0, 0, 0), 0, 0));
    }

    //add spacing block below
    DtuUtil.addSpacerPanel(this, 0, 15);
  
  }

  /**
   * A null key is ignored, so the previous key is kept.
   */
  public void setAttrName(String attr) {
    if (attr != null) {
      attrName = attr;
    }
  }
  
  /**
   * When the state holds no value, the field keeps whatever text it already has.
   */
  public void enter() {
    String currentLoc = (String)getWizardState().getValue(attrName);
    if (currentLoc != null ) 
      setStartDir(currentLoc);  
  }
  
  public void setStartDir(String dirname)
  {
    if (dirname != null)
      _txtHome.setText(dirname);
  }
  
  /**
   * Converts a chosen URL to a platform path before showing it.
   */
  public void setStartDir(URL url)
  {
    if (url != null)
      _txtHome.setText(
        URLFileSystem.getPlatformPathName(url));
  }
  
  /**
   * super.leave runs only after validation passes and the path has been stored.
   */
  public boolean leave() {  
    if (isCorrectHome(_txtHome.getText(), oc4jInstanceHome.getText())) 
      return super.leave();
    return false;
  }
  
  /**
   * The checks run in a fixed order, and the first failure shows one error dialog and returns
   * false; the home path is stored only on full success, but a valid instance name is stored
   * before the JDeveloper check runs. For example, home "/opt/oracle" with instance "home" is
   * checked as "/opt/oracle/j2ee/home" where the separator is "/".
   */
  private boolean isCorrectHome(String destHome, String oc4jInstanceName) {
    if (destHome  == null || destHome.length() == 0 || ! isHome(destHome) ) {
       DtuUtil.messageBox(this, Res.format(Res.WRONG_HOME, new Object[]{destHome, sTargetHome}), 4, 3);
       return false; 
    }

    if (hasOc4j) {
      // An empty instance name skips the folder check and stores no instance name.
      if (oc4jInstanceName != null && oc4jInstanceName.length()> 0) {
        String oc4jDir = destHome + File.separator +"j2ee" + File.separator + oc4jInstanceName;
        if (! URLFileSystem.exists(URLFactory.newFileURL(oc4jDir)) ) {
          DtuUtil.messageBox(this, Res.format(Res.WRONG_OC4JINSTANCE, new Object[]{oc4jDir, sTargetHome}), 4, 3);
          return false;
        }
        getWizardState().putValue("Oc4jInstanceName", oc4jInstanceName ); 
      }
    }
    
    if (bJdevTest) {
      if (isJdevHome(destHome) ) {
        DtuUtil.messageBox(this, Res.getString(Res.JDEV_HOME), 4, 3);
        return false; 
      }
    }   
    
    getWizardState().putValue(attrName, destHome ); 
    return true;
  }
  
  private boolean isJdevHome(String destHome) 
  {
    // The marker path uses forward slashes, unlike the instance path, which uses File.separator.
    if (URLFileSystem.exists(URLFactory.newFileURL(destHome+"/jdev/lib/jdev.jar")) ) {
      return true;
    }
    return false;
  }
  
  protected boolean isHome(String destHome) 
  {
    if (URLFileSystem.exists( 
             URLFactory.newFileURL(destHome+homeJarFile)) )
       return true;
    else
       return  false;
  }
  
  protected void setLabelText(String text) 
  {
    labelText = text;
    ResourceUtils.resLabel(jLabel1, _txtHome, "&" + labelText);
  }
  
  protected void setTargetHome(String thome)
  {
    sTargetHome =thome;
  }
  
  protected void setJdevHome(boolean  test)
  {
    bJdevTest =test;
  }  
  
  /**
   * Opens the chooser at the typed path or, when the field is empty, at the user home; only a
   * dialog result of 0 copies the selection into the field.
   */
  private void browse(ActionEvent e)
  {
    String defurl = _txtHome.getText();
    String homeDir = Ide.getUserHomeDirectory();
    if (defurl != null &&  defurl.length()!= 0 )
        homeDir = defurl;

    URLChooser chooser = DialogUtil.newURLChooser(
                                    URLFactory.newFileURL(homeDir));
    
    chooser.setShowJarsAsDirs(false);
    chooser.setSelectionScope(1);
    if (chooser.showOpenDialog(this, labelText) == 0)
      setStartDir(chooser.getSelectedURL());
  }

}
