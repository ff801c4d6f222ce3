/*
 * Adds server installer entries to the IDE's Tools menu and copies a bundled help jar into the IDE
 * documentation folder. initialize builds one wizard per target and turns each into an IdeAction
 * through createInstallerAction, which attaches a FrameWorkController keyed by the command ID. It
 * then registers a key-stroke context for each server action and groups their menu items in a
 * submenu in the Tools add-ins section. installHelpJarSet works apart from the menu setup and
 * copies the jar only when no file of that name is already there.
 */
package oracle.jbo.dt.installer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.keyboard.XMLKeyStrokeContext;
import oracle.ide.wizard.Wizard;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.installer.extoc4j.ExtOC4JInstaller;
import oracle.jbo.dt.installer.ias.IASInstaller;
import oracle.jbo.dt.installer.jboss.JBossInstaller;
import oracle.jbo.dt.installer.tomcat.TomcatInstaller;
import oracle.jbo.dt.installer.uixmig.UixMigration;
import oracle.jbo.dt.installer.weblogic.WeblogicInstaller;
import oracle.jdeveloper.JDeveloperMenuConstants;

/**
 * The IDE calls initialize when the add-in loads, and shutdown and canShutdown on exit; shutdown
 * undoes nothing that initialize registered.
 */
public class FrameWorkInstallerAddin implements Addin {
    
    /**
    * Command IDs
    */     
    public static final int EXT_OC4J_CMD_ID =  Ide.findOrCreateCmdID("BC4JInstaller.OC4JClass");
    /**
     * Each command ID is paired with the class name on the following line, and
     * createInstallerAction passes both to AddinManager.getCommand, so an ID and its class name
     * must change together; the IDs are computed once, when the class loads.
     */
    public static final String EXT_OC4J_CMD = "oracle.jbo.dt.installer.extoc4j.ExtOC4JCommand";
    public static final int IAS_CMD_ID = Ide.findOrCreateCmdID("BC4JInstaller.IASClass");
    public static final String IAS_CMD = "oracle.jbo.dt.installer.ias.IASCommand";
    public static final int TOMCAT_CMD_ID = Ide.findOrCreateCmdID("BC4JInstaller.TomcatClass");
    public static final String TOMCAT_CMD = "oracle.jbo.dt.installer.tomcat.TomcatCommand";
    public static final int JBOSS_CMD_ID = Ide.findOrCreateCmdID("BC4JInstaller.JbossClass");
    public static final String JBOSS_CMD = "oracle.jbo.dt.installer.jboss.JbossCommand";
    public static final int WLS_CMD_ID = Ide.findOrCreateCmdID("BC4JInstaller.Weblogic");
    public static final String WLS_CMD = "oracle.jbo.dt.installer.weblogic.WeblogicCommand";
    public static final int UIX_CMD_ID = Ide.findOrCreateCmdID("BC4JInstaller.UixMig");
    public static final String UIX_CMD = "oracle.jbo.dt.installer.uixmig.UIXCommand";

    
    /**
     * Set by initialize and never reset, so an action field is null until initialize has run.
     */
    IdeAction m_actionExtOC4JClass;
    IdeAction m_actionIASClass;
    IdeAction m_actionTomcatClass;
    IdeAction m_actionJbossClass;
    IdeAction m_actionWLSClass;
    IdeAction m_actionUIXClass;
    
    /**
     * The same name is used twice: as the resource looked up through JBOClass and as the file name
     * under the IDE's doc/ohj folder.
     */
    private String INST_DOC;
    
  private void initFields()
  {
    INST_DOC = "bc4j_framework_installer.jar";

  }

  public FrameWorkInstallerAddin() {
    super ();

   initFields();

  }

        /**
         * Wraps one action in a key-stroke context named by the given caption; getAllActions
         * returns a one-element set holding that action when descriptions are asked for, and null
         * otherwise.
         */
        private XMLKeyStrokeContext getKeyContext(final String name,
                                                   final IdeAction theAction) {
            return new XMLKeyStrokeContext(name) {
                public Set getAllActions(boolean descriptions) {
                    if (descriptions)
                        return Collections.singleton(theAction);
                    return null;
                }
            };
        }
    /**
     * This will  be called when the Addin is first loaded.
     */
    public void initialize() {
        //========================= Begin Adding our actions ===============================

        ExtOC4JInstaller extOC4JInstaller = new ExtOC4JInstaller();
        // One wizard instance per target, each passed to createInstallerAction together with its
        // command ID.
        IASInstaller iasInstaller = new IASInstaller();
        TomcatInstaller tomcatInstaller = new TomcatInstaller();
        JBossInstaller jbossInstaller = new JBossInstaller();
    WeblogicInstaller weblogicInstaller = new WeblogicInstaller();
        
        Menubar  menubar = Ide.getMenubar();        
        // EXTOC4J Installer Action
        m_actionExtOC4JClass = 
          createInstallerAction(EXT_OC4J_CMD_ID, EXT_OC4J_CMD, Res.getString(Res.STANDALONE_OC4J)+ "..." , new Integer(Res.getString(Res.STANDALONE_OC4J).charAt(0)), extOC4JInstaller, true);
          // The localized caption without the trailing ellipsis names the key-stroke context; the
          // mnemonic passed above is the character code of that caption's first letter, so a
          // caption starting with 'T' gives 84.
          Ide.getKeyStrokeContextRegistry().addContext(getKeyContext(Res.getString(Res.STANDALONE_OC4J),m_actionExtOC4JClass));

        // IAS  Installer Action
        m_actionIASClass = 
          createInstallerAction(IAS_CMD_ID, IAS_CMD, Res.getString(Res.IAS_903)+ "..." , new Integer(Res.getString(Res.IAS_903).charAt(0)),iasInstaller, true);
          Ide.getKeyStrokeContextRegistry().addContext(getKeyContext(Res.getString(Res.IAS_903),m_actionIASClass));

        // TOMCAT Installer Action
        m_actionTomcatClass = 
          createInstallerAction(TOMCAT_CMD_ID, TOMCAT_CMD, Res.getString(Res.TOMCAT)+ "..." , new Integer(Res.getString(Res.TOMCAT).charAt(0)),tomcatInstaller, true);
          Ide.getKeyStrokeContextRegistry().addContext(getKeyContext(Res.getString(Res.TOMCAT),m_actionTomcatClass));

        // JBOSS Installer Action
        m_actionJbossClass = 
          createInstallerAction(JBOSS_CMD_ID, JBOSS_CMD, Res.getString(Res.JBOSS)+ "..." , new Integer(Res.getString(Res.JBOSS).charAt(0)),jbossInstaller, true);
          Ide.getKeyStrokeContextRegistry().addContext(getKeyContext(Res.getString(Res.JBOSS),m_actionJbossClass));

        // Weblogic  Installer Action
        m_actionWLSClass = 
          createInstallerAction(WLS_CMD_ID, WLS_CMD, Res.getString(Res.WEBLOGIC)+ "..." , new Integer(Res.getString(Res.WEBLOGIC).charAt(0)),weblogicInstaller, true);
          Ide.getKeyStrokeContextRegistry().addContext(getKeyContext(Res.getString(Res.WEBLOGIC),m_actionWLSClass));

        // UIX Migration Action
        UixMigration uixMigration = new UixMigration();
        // Unlike the server entries, this caption gets no trailing ellipsis.
        m_actionUIXClass = 
          createInstallerAction(UIX_CMD_ID, UIX_CMD, Res.getString(Res.UIX), new Integer(Res.getString(Res.UIX).charAt(0)),uixMigration, true);

          JMenuItem menuItem1 = menubar.createMenuItem(m_actionExtOC4JClass);
        JMenuItem menuItem2 = menubar.createMenuItem(m_actionIASClass);
        JMenuItem menuItem3 = menubar.createMenuItem(m_actionTomcatClass);
        JMenuItem menuItem4 = menubar.createMenuItem(m_actionJbossClass);
        JMenuItem menuItem5 = menubar.createMenuItem(m_actionWLSClass);

        // The submenu mnemonic is the character code of the sixth character of its caption
        // (charAt(5)), so that caption must have at least six characters or charAt throws
        // StringIndexOutOfBoundsException.
        JMenu newmenu = menubar.createSubMenu(Res.getString(Res.BC4J_INSTALLER),
                                                                                    new Integer(Res.getString(Res.BC4J_INSTALLER).charAt(5)));
        // The add order sets the order in the submenu: standalone OC4J, IAS, Tomcat, JBoss,
        // WebLogic.
        newmenu.add(menuItem1);
        newmenu.add(menuItem2);
        newmenu.add(menuItem3);
        newmenu.add(menuItem4);
        newmenu.add(menuItem5);
        
        // Placed in the menu that MenuManager finds by the name "Tools", inside its add-ins
        // section.
        menubar.add(newmenu, MenuManager.getJMenu("Tools"),
                    JDeveloperMenuConstants.SECTION_TOOLS_ADDINS);
        
    }
    
    /**
     * Builds one IdeAction with the fixed category "Installer", attaches a FrameWorkController
     * that receives the command ID, and sets the enabled state, which every caller here passes as
     * true; mnemonicIndex carries the character code computed by the caller, not a position.
     */
    private IdeAction createInstallerAction(int cmdId,String cmd, String caption, Integer mnemonicIndex,  Wizard wizard, boolean enabled) { 
        IdeAction action = IdeAction.get(cmdId, AddinManager.getAddinManager().getCommand(cmdId, cmd),caption, "Installer", mnemonicIndex, null, wizard, false); 
        action.addController(new FrameWorkController(cmdId));
        action.setEnabled(enabled);
        return action;
    }    

    public void shutdown() {
    }
    
    /**
     * Always lets the IDE shut the add-in down.
     */
    public boolean canShutdown() {
       return true; 
    }

  /**
   * Install Help Jar Files
   */
  public void installHelpJarSet()
  throws Exception
  {
    // The target path joins the IDE home and the jar name with forward slashes.
    String  ohjJarFile = Ide.getHomeDirectory() + "/doc/ohj/" + INST_DOC;
    
    File sFile = new File(ohjJarFile);
    // Any existing file, whatever its content, stops the copy, so the copy runs at most once while
    // that file stays in place.
    if(sFile.exists())
    {
      return;
    }
    
    // The output file is created before the resource is opened, which is why the failure path has
    // a file to delete.
    FileOutputStream  fos = new FileOutputStream(sFile);
    InputStream  ips  = JBOClass.getResourceAsStream(INST_DOC);
    int c ;
    
    try {
    // Copies one byte per read and write call until the stream returns -1 at end of input.
    while( (c = ips.read()) != -1){
        fos.write(c);
    }
    } catch (Exception e) {
    // A missing resource or a failed copy leaves no jar behind, so a later call copies again.
    fos.close();
    sFile.delete();
    throw e;
    } finally {
    // The input is closed on both paths; the output is closed in the catch on failure and after
    // the block on success.
    if (ips != null) ips.close();
    }
    fos.close();
  }

}
