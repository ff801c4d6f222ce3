package oracle.jbo.dt.installer;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/** This class provides access to the resource bundle.
*/
public final class Res extends ArrayResourceBundle {

    /**
     * All static accessors below read through this loaded bundle, found by this class's name and
     * class loader, rather than from contents directly.
     */
    private static final ArrayResourceBundle resources =
                (ArrayResourceBundle)BundleLoader.getBundle(
                              Res.class.getName(), Res.class.getClassLoader());

    /** Key for ADF Installer title */
    public static final int BC4J_INSTALLER = 0;
    /** Key for ADF Installer menu */
    public static final int BC4J_INSTALLER_MENU = 1;
    /** Key for image to display in the ADF Installer Wizard */
    public static final int INSTALLER_IMAGE = 2;
    /** Key for install options */
    public static final int INSTALL_OPTIONS = 3;
    /** key for complete wizard */
    public static final int COMPLETE_WIZARD = 4;
    /** key for complete summary */
    public static final int COMPLETE_SUMMARY = 5;
    /** key for jdev home */
    public static final int JDEV_HOME = 6;
    /** key for browse */
    public static final int BROWSE = 7;
    /** key for file not found */
    public static final int FILENOTFOUND = 8;
    /** key for file exists */
    public static final int FILE_EXISTS = 9;
    /** key for steps */
    public static final int UNZIPPED = 10;
    /** key for steps */
    public static final int TODIR = 11;
    /** key for steps */
    public static final int ARCHIVED = 12;
    /** key for steps */
    public static final int TO = 13;
    /** key for steps */
    public static final int COPIED = 14;
    /** key for steps */
    public static final int DELETED = 15;
    /** key for steps */
    public static final int CREATED = 16;
    /** key for steps */
    public static final int FAILURE_INFO = 17;
    /** key for steps */
    public static final int SUCCESS_INFO = 18;
    /** key for descriptions */
    public static final int AN = 19;
    /** key for descriptions */
    public static final int A = 20;
    /** key for descriptions */
    public static final int HOME = 21;
    /** key for descriptions */
    public static final int DIRECTORY = 22;
    /** key for descriptions */
    public static final int NONE = 23;
    /** key for descriptions */
    public static final int EXIST_BC4J_VERSION = 24;

    /*
	    Deployment platform specific extension string info
	*/

    /** key for  deployment platform info */
    public static final int STANDALONE_OC4J = 25;
	  /** key for  deployment platform info */
    public static final int EXT_OC4J_TITLE = 26;
	  /** key for  deployment platform info */
    public static final int OC4J_HOME_SEL = 27;
    /** key for  deployment platform info */
    public static final int EXT_OC4J_ROOT = 28;
    /** key for  deployment platform info */
    public static final int IAS_903 = 29;
    /** key for  deployment platform info */
    public static final int IAS_TITLE = 30;
    /** key for  deployment platform info */
    public static final int TOMCAT = 31;
    /** key for  deployment platform info */
    public static final int TOMCAT_TITLE = 32;
    /** key for  deployment platform info */
    public static final int JBOSS = 33;
    /** key for  deployment platform info */
    public static final int JBOSS_TITLE = 34;
    /** key for  deployment platform info */
    public static final int WEBLOGIC = 35;
    /** key for  deployment platform info */
    public static final int WLS_TITLE = 36;
    /** key for  deployment platform info */
    public static final int WEBLOGIC_USER = 37;
    /** key for  deployment platform info */
    public static final int HOME_SEL = 38;
    /** key for  deployment platform info */
    public static final int WRONG_HOME = 39;
    /** key for  deployment platform info */
    public static final int WRONG_OC4JINSTANCE = 40;
    /** key for  deployment platform info */
    public static final int OC4J_INSTANCE_NAME = 41;
    /** key for jar version check */
    public static final int BC4J_VERSION_CHECK = 42;
    /**
     * Key 43. Its message ends with a newline, so it closes its own line.
     */
    public static final int INSTALL_VERSION = 43;
    /** key for jar uninstall check */
    public static final int BC4J_UNINSTALL_CHECK = 44;
    /** key for jar restore check */
    public static final int BC4J_RESTORE_CHECK = 45;
    /** key for install options */
    public static final int INSTALL_OPTION = 46;
    /** key for uninstall options */
    public static final int UNINSTALL_OPTION = 47;
    /** key for restore options */
    public static final int RESTORE_OPTION = 48;
    /** key for install options */
    public static final int INSTALLED = 49;
    /** key for uninstall options */
    public static final int UNINSTALLED = 50;
    /** key for restore options */
    public static final int RESTORED = 51;
    /** key for install options summary */
    public static final int INSTALL_SUMMARY = 52;
    /** key for uninstall options summary */
    public static final int UNINSTALL_SUMMARY = 53;
    /** key for restore options summary */
    public static final int RESTORE_SUMMARY = 54;

 		/** key for Migration title and menu */
	  public static final int UIX=55;
	  /**
	   * Like the keys above, each key here is the index of its entry in contents.
	   */
	  public static final int UIX_MIGRATION=56;
	  /**
	   * Entries 57 and 58 hold image file names rather than display text, as entry 2 does.
	   */
	  public static final int WORKSPACE_ICON=57;
	  public static final int PROJECT_ICON=58;
	  public static final int WORKSPACES=59;
	  public static final int UIX_PROJECT_SELECTION=60;
	  public static final int UIX_BUTTON=61;
	  public static final int MIG_UIX_TITLE=62;
	  public static final int MIG_SUMMARY=63;
	  public static final int MIG_UPDATE=64;
	  public static final int UIX_BC4J_MIG=65;
	  public static final int UIX_RESULTS=66;
	  public static final int PROPERTIES_FILE_REQD=67;
	  public static final int PROPERTIES_FILE_NOT_LOADED=68;
	  public static final int UNINSTALL_NOTSUPPORTED=69;
	  /**
	   * Last key, matching the final entry of contents. A new key takes 71, and its string must be
	   * appended at that same position.
	   */
	  public static final int INSTALLER_LOG_FILE=70;

    /**
     * Position in this array is the key. Inserting or removing an entry shifts every later key
     * onto the wrong text, so add new strings only at the end and keep the numbered entry comments
     * in step. The {0} and {1} markers are filled by the format methods. Entries 52 to 54 begin
     * with a newline, so summaries built from them start with an empty line.
     */
    private static final Object[] contents = {
				/** 0, Title for ADF Installer Wizard. */
        "ADF Runtime Installer",
				/** 1, Menu item for ADF Installer Utility. */
        "ADF Runtime Installer...",
				/** 2, Default image */
        "installer.gif",
				/** 3, Install Options*/
				"Please select from the following options:",
				/** 4, Complete Wizard*/
				"You have completed the wizard with the following options:",
				/** 5, Complete Summary*/
				"When you click finish the ADF runtime will be {0} and \nthe results will be displayed in the editor window.",
				/** 6, JDEV_HOME*/
				"This is the JDeveloper home directory, you can't select it!",
        /** 7. Browse button */
        "B&rowse",
        /** 8. File not exist */
        "Input File doesn't exist",
        /** 9. File exist */
        "File already exists, not overwriting.",
        /** 10. Unzip */
        "Unzipped",
        /** 11. todir */
        "to directory",
        /** 12. Archived */
        "Archive",
        /** 13. to */
        "to instance",
        /** 14. copied */
        "Copied",
        /** 15. deleted */
        "Deleted",
        /** 16. created */
        "Created",
        /** 17. failure info */
        "Can not finish the installation",
        /** 18. success info */
        "ADF Runtime Installer finished successfully.",
        /** 19. An */
        "an",
        /** 20. A */
        "a",
        /** 21. */
        "home",
        /** 22. */
        "directory",
        /** 23. */
        "None",
        /** 24. */
        "The existing ADF runtime version on your server : {0}",
				/** 25, STANDALONE_OC4J*/
        "Standalone OC4J",
				/** 26, EXT_OC4J_TITLE*/
        "Standalone OC4J Framework Installer",
				/** 27, OC4J_HOME_SEL*/
        "Select the standalone OC4J root directory:",
				/** 28, EXT_OC4J_ROOT*/
        "OC4J root",
				/** 29, IAS_903*/
        "Oracle Application Server",
				/** 30, IAS_TITLE*/
        "Oracle Application Server Framework Installer",
				/** 31, TOMCAT*/
        "Tomcat",
				/** 32, TOMCAT_TITLE*/
        "Tomcat Framework Installer",
				/** 33, JBOSS*/
        "JBoss",
				/** 34, JBOSS_TITLE*/
        "JBoss Framework Installer",
				/** 35, WEBLOGIC*/
        "WebLogic ",
				/** 36, WLS_TITLE*/
        "WebLogic Framework Installer",
				/** 37, WEBLOGIC_USER*/
        "WebLogic Domain ",
				/** 38, HOME_SEL*/
        "Select the {0} home directory:",
				/** 39, WRONG_HOME*/
        "The selection, \n{0}, \nis not {1} directory.",
				/** 40, WRONG_OC4JINSTANCE*/
        "The selection, \n{0}, \nis not {1} instance directory.",
				/** 41, OC4J_INSTANCE_NAME*/
        "The &Oc4j Instance Name. ",
        /** 42, jar verstion check message */
        "The version of ADF runtime in JDeveloper is the same as, or older than, the currently installed version of ADF Runtime. Do you want to continue?",
        /** 43. */
        "The version for the ADF libraries being installed is {0}\n",
        /** 44, jar uninstall check message */
        "Are you sure you want to uninstall the ADF runtime?",
        /** 45, jar restore check message */
        "Are you sure you want to restore version {0} of the ADF runtime?",
        /** 46, Option */
        "&Install a new version of the ADF runtime",
        /** 47, Option */
        "&Uninstall the ADF runtime",
        /** 48, Option */
        "&Restore an archived version of the ADF runtime",
        /** 49, Installed */
        "installed",
        /** 50, UnInstalled */
        "uninstalled",
        /** 51, Restored */
        "restored",
        /** 52, install summary */
        "\nInstall ADF runtime version {0}",
        /** 53, uninstall summary */
        "\nUninstall the ADF runtime ",
        /** 54, restore summary */
        "\nRestore the ADF runtime version {0}",

        /** 55. */
        "UIX Project Migration",
        /** 56. */
        "BC4J UIX Project Migration",
        /** 57. */
        "installer.gif",
        /** 58. */
        "installer.gif",
        /** 59. */
        "Workspaces",
        /** 60. */
        "Please select the UIX projects:",
        /** 61. */
        "Migrate...",
        /** 62. */
        "Click button to migrate BC4J UIX JSP project:",
        /** 63. */
        "\nIf you will be deploying any BC4J UIX JSP or BC4J uiXML projects to \n{0}, you need to complete some additional steps.\n\n  Select Tools > ADF Runtime Installer > UIX Project Migration \n\nand follow the instructions in the UIX Project Migration Dialog.",
       /** 64. */
        "Migrated the UIX project {0} successfully!",
        /** 65. */
        "BC4J UIX JSP Project Migration",
        /** 66. */
        "Migration Results:",
        /** 67. */
        "Please provide the installer property file.",
        /** 68. */
        "Could not load the properties file.",
        /** 69. */
        "Uninstall Option is not supported for AS. ",
				/** 70. */
        "Installer log will be written to {0}"

    };

    /** Returns the shared resource bundle. */
    public static final ArrayResourceBundle getInstance() {
        // Returns the one shared bundle; no new Res is created per call.
        return resources;
    }

    /** Retrieves a string message from the resource bundle */
    public static String getString(int aKey) {
        // aKey must be one of the constants above, from 0 to 70.
        return resources.getStringImpl(aKey);
    }

    /** Retrieves a character from the resource bundle */
    public static char getChar(int aKey) {
        return resources.getCharImpl(aKey);
    }

    /** Retrieves an integer from the resource bundle */
    public static Integer getInteger(int aKey) {
        return resources.getIntegerImpl(aKey);
    }

    /* This overridden method returns the localized message strings */
    protected Object[] getContents() {
        // Returns the array itself, so a caller that changes it changes the shared table.
        return contents;
    }

    /** returns a format message item that optionally includes dynamic info
     * passed in in a String Array
     */
    public static String format(int a, Object [] str){
      // The elements of str fill the markers {0}, {1} and so on, in order.
      return  resources.formatImpl(a,str);

    }

    /** returns a format message item that optionally includes dynamic info */
    public static String format(int a, Object str){

     // Fills {0}. Entries 24, 43 and 70 are among those with a single marker.
     return  resources.formatImpl(a,str);


    }

    /** returns a format message item that optionally includes dynamic info */
    public static String format(int a, Object str1,Object str2) {
       // Fills {0} and {1}. Entries 39 and 40 each take two values.
       return  resources.formatImpl(a,str1,str2);
    }

    /** returns a format message item that optionally includes dynamic info */
    public static String format(int a, Object str1, Object str2, Object str3) {
       return  resources.formatImpl(a,str1,str2,str3);
    }

    /** Retrieves an icon from the resource bundle */
    public static Icon getIcon(int aKey) {
        // Entries 2, 57 and 58 are the ones that hold image file names.
        return resources.getIconImpl(aKey);
    }

    /** Retrieves an image from the resource bundle */
    public static Image getImage(int aKey) {
        return resources.getImageImpl(aKey);
    }

}
