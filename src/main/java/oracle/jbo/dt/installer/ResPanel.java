/*
 * Supplies the default English text for an installer wizard as a java.util.ListResourceBundle,
 * keyed by the string constants declared at the top of the class. ResourceBundle.getBundle loads
 * it by class name and builds its key lookup from the contents table returned by getContents.
 * Locale-specific classes with a suffix, such as ResPanel_ja, are searched first and fall back to
 * this class for any key they lack. Values are either plain text with embedded newlines or HTML
 * fragments.
 */
package oracle.jbo.dt.installer;

import java.util.ListResourceBundle;

/**
 * As the bundle with no locale suffix, it ends the getBundle search chain, so a key missing both
 * here and in the chosen locale bundle makes getString throw MissingResourceException.
 */
public class ResPanel extends ListResourceBundle
{
    /**
     * Each constant's value is its own name and matches a key in contents, so callers can pass the
     * constant instead of a literal and a misspelt name fails at compile time rather than at
     * lookup. A new key needs both a constant here and a row in contents, because the constants
     * register nothing by themselves.
     */
    public static final String JBOSS_WEL_SUB = "JBOSS_WEL_SUB";
    /**
     * The HTML value holds a literal {OC4JHome} token; the bundle returns it unchanged, so any
     * replacement with the real directory has to happen in the caller.
     */
    public static final String EXT_OC4J_LOG = "EXT_OC4J_LOG";
    /**
     * WEBLOGIC_HOME and WEBLOGIC_USER_HOME carry two distinct labels, Home Directory and Domain
     * Directory, while each other server type has a single directory label key.
     */
    public static final String WEBLOGIC_HOME = "WEBLOGIC_HOME";
    public static final String IAS_903 = "IAS_903";
    public static final String WEBLOGIC = "WEBLOGIC";
    public static final String WEBLOGIC_USER_HOME = "WEBLOGIC_USER_HOME";
    /**
     * Like EXT_OC4J_LOG, its HTML contains a literal {JBOSS_HOME} token that lookup does not
     * replace.
     */
    public static final String JBOSS_LOG = "JBOSS_LOG";
    public static final String JBOSS_TITLE = "JBOSS_TITLE";
    public static final String WELCOME_BOLD = "WELCOME_BOLD";
    public static final String WEBLOGIC_LOG = "WEBLOGIC_LOG";
    public static final String TOMCAT_TITLE = "TOMCAT_TITLE";
    public static final String COMPLETE_WIZARD = "COMPLETE_WIZARD";
    public static final String TOMCAT_HOME = "TOMCAT_HOME";
    public static final String JBOSS_HOME = "JBOSS_HOME";
    public static final String WELCOME = "WELCOME";
    public static final String EXT_OC4J_TITLE = "EXT_OC4J_TITLE";
    public static final String WEBLOGIC_TITLE = "WEBLOGIC_TITLE";
    public static final String IAS_HOME = "IAS_HOME";
    /**
     * Holds the standalone OC4J welcome text, but its name lacks the OC4J part used by
     * EXT_OC4J_TITLE, EXT_OC4J_HOME and EXT_OC4J_LOG, so search for both forms when renaming.
     */
    public static final String EXT_WEL_SUB = "EXT_WEL_SUB";
    public static final String JBOSS = "JBOSS";
    /**
     * Maps to the generic installer name, while the *_TITLE keys carry the per-server window
     * titles.
     */
    public static final String BC4J_INSTALLER = "BC4J_INSTALLER";
    /**
     * CONFIGURATION and FILE_OPERATION are HTML headings with the same OraHeaderSubSub class as
     * the heading embedded at the end of EXT_OC4J_LOG.
     */
    public static final String CONFIGURATION = "CONFIGURATION";
    public static final String TOMCAT = "TOMCAT";
    public static final String IAS_LOG = "IAS_LOG";
    public static final String TOMCAT_WEL_SUB = "TOMCAT_WEL_SUB";
    public static final String INSTALL_OPTIONS = "INSTALL_OPTIONS";
    public static final String IAS_TITLE = "IAS_TITLE";
    public static final String SUMMARY = "SUMMARY";
    public static final String FILE_OPERATION = "FILE_OPERATION";
    public static final String STANDALONE_OC4J = "STANDALONE_OC4J";
    public static final String IAS_WEL_SUB = "IAS_WEL_SUB";
    public static final String EXT_OC4J_HOME = "EXT_OC4J_HOME";
    public static final String WEBLOGIC_WEL_SUB = "WEBLOGIC_WEL_SUB";

    /**
     * Called by ListResourceBundle when it first needs its lookup table. It returns the shared
     * static array itself, so a change to the array's rows would be seen by every later caller of
     * this method.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException if a key
     * or value is null. Row order has no effect on lookup. The field is package-private, so code
     * in the same package can read the table directly.
     */
    static final Object[][] contents =
    {
        {"JBOSS_WEL_SUB",

            "\n" +
             "This wizard will help you install the ADF Runtime to a \n" +
             "JBoss installation, or uninstall the ADF Runtime \n" +
             "from a JBoss installation.\n" +
              "\n" +
             "You will be asked to specify the location of your JBoss installation, and \n" +
              "the type of operation you want to perform: install, uninstall, or archive.\n" +
              "\n" +
             "Click Next to begin."},
       
        {"EXT_OC4J_LOG",      
            "<p class=\"OraInstructionText\">After these files have been copied to the <font face=\"Courier New, Courier, mono\">{OC4JHome}</font>" +
             "directory,<b> You must restart OC4J.</b></p>" +
             "<p class=\"OraHeaderSubSub\">File Operation:</p>"},
        {"WEBLOGIC_HOME",    "Home Directory"},
        {"IAS_903",          "Oracle Application Server"},
        {"WEBLOGIC",         "WebLogic"},
        {"WEBLOGIC_USER_HOME", "Domain Directory"},
        {"JBOSS_LOG",
             "<p>After these files have been copied to the <font face=\"Courier New, Courier, mono\">{JBOSS_HOME}serverdefaultlib \n" +
             "</font>directory,<b> You must restart JBoss.</b></p>\n" +
             "<p>&nbsp;</p>"},
        {"JBOSS_TITLE",      "ADF Runtime Installer for JBOSS"},
        {"WELCOME_BOLD",     "Welcome to the ADF Runtime Installer"},
        {"WEBLOGIC_LOG",       
         "<br><strong>Modify your startup file to invoke " +
         "the setupadf.cmd(.sh) file to configure " +
         "your classpath.</strong><br><hr>"},
        {"TOMCAT_TITLE",     "ADF Runtime Installer for Tomcat"},
        {"COMPLETE_WIZARD",  "Completing this wizard will:"},
        {"TOMCAT_HOME",      "Home Directory"},
        {"JBOSS_HOME",       "Home Directory"},
        {"WELCOME",          "Welcome page of the wizard "},
        {"EXT_OC4J_TITLE",   "ADF Runtime Installer for Standalone OC4J "},
        {"WEBLOGIC_TITLE",   "ADF Runtime Installer for WebLogic"},
        {"IAS_HOME",         "Home Directory"},
        {"EXT_WEL_SUB",
             "\n" +
             "This wizard will help you install the ADF Runtime to a \n" +
             "standalone OC4J installation, or uninstall the ADF Runtime \n" +
             "from a standalone OC4J installation.\n"  +
              "\n" +
             "You will be asked to specify the location of your OC4J installation, and \n" +
             "the type of operation you want to perform: install, uninstall, or archive.\n" +
              "\n" +
             "Click Next to begin."},
        {"JBOSS", "JBoss"},
        {"BC4J_INSTALLER", "ADF Runtime Installer"},
        {"CONFIGURATION", "<p class=\"OraHeaderSubSub\">Configuration:</p>"},
        {"TOMCAT",           "Tomcat"},    
        {"IAS_LOG",      
         "<p class=\"OraInstructionText\">After installation, you must restart OC4J instances.</b></p>\n"},       
        {"TOMCAT_WEL_SUB",
             "\n" +
             "This wizard will help you install the ADF Runtime to a \n" +
             "Tomcat installation, or uninstall the ADF Runtime \n" +
             "from a Tomcat installation.\n" +
              "\n" +
             "You will be asked to specify the location of your Tomcat installation, and \n" +
              "the type of operation you want to perform: install, uninstall, or archive.\n" +
              "\n" +
             "Click Next to begin."},
        {"INSTALL_OPTIONS",  "Installation Options"},
        {"IAS_TITLE",        "ADF Runtime Installer for Oracle Application Server"},
        {"SUMMARY",          "Summary"},
       {"FILE_OPERATION",
            "<p class=\"OraHeaderSubSub\">File Operation:</p>"},
        {"STANDALONE_OC4J", "Standalone OC4J"},
        {"IAS_WEL_SUB",
             "\n" +
             "This wizard will help you install the ADF Runtime to an Oracle Application \n" +
              "Server installation, or uninstall the ADF Runtime Oracle Application \n" +
              "Server installation.\n" +
             "\n" +
             "You will be asked to specify the location of your Oracle Application Server\n" +
              " installation, and the type of operation you want to perform: install, uninstall, \n" +
              "or archive.\n"+
              "\n" +
             "Click Next to begin."},
        {"EXT_OC4J_HOME", "Root Directory"},
        {"WEBLOGIC_WEL_SUB",
             "\n" +
             "This wizard will help you install the ADF Runtime to a \n" +
             "WebLogic server installation, or uninstall the ADF Runtime \n" +
             "from a WebLogic server installation.\n" +
              "\n" +
             "You will be asked to specify the location of your WebLogic installation, and \n" +
              "the type of operation you want to perform: install, uninstall, or archive.\n" +
              "\n" +
             "Click Next to begin."},

        };

}
