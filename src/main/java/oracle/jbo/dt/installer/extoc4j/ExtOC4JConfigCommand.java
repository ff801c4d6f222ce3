/*
 * Applies a BC4J install, uninstall or restore to an OC4J home by calling ConfigOC4J.main with
 * reused argument arrays. invoke reads the install option and OC4J instance name from the wizard
 * state, or from _props when no wizard is attached, and takes the home path from the "home"
 * attribute of the inherited node. For every option it first removes the BC4J/redist/bc4j and
 * datatags directories. It then makes a fixed sequence of -delete and -add calls against the
 * property, library, application and web-site files in the instance's config directory. Progress
 * goes to the log through println and printDirect, and printConfigDetail adds the literal lines
 * involved.
 */
package oracle.jbo.dt.installer.extoc4j;

import java.io.File;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.installer.CommandBase;
import oracle.jbo.dt.installer.InstallerUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ExtOC4JConfigCommand extends CommandBase {
    /**
     * Holds the name of the node attribute that contains the OC4J home path, not the path itself;
     * initFields sets it.
     */
    String OC4J_HOME;
    private void initFields(){
        OC4J_HOME = "home";
    }

    /**
     * initFields runs after super() returns, so OC4J_HOME is set before invoke can use it.
     */
    public ExtOC4JConfigCommand() {
        super();
        initFields();
    }

    /**
     * Will be called to invoke the command.
     */
    public void invoke() {
        String oc4jHome = "";
        String installOption = "";
        String instanceName = "";
        // A wizard, when present, is the only source; _props is read only when wizard is null.
        if (wizard != null) {
            BaseWizardState state = (BaseWizardState)wizard.getProperty("WizardState");
            installOption = (String)state.getValue("InstallOption");
            instanceName = (String)state.getValue("Oc4jInstanceName");
            // A missing instance name falls back to the default instance "home", so the config
            // path never gets a null directory segment.
            if (null == instanceName)
                instanceName = "home";

        } else {
            installOption = _props.getProperty("InstallOption");
            instanceName = _props.getProperty("Oc4jInstanceName");
            if (null == instanceName)
                instanceName = "home";
        }

        // Precondition: node must carry a home attribute. Otherwise getNamedItem returns null and
        // getNodeValue throws NullPointerException.
        NamedNodeMap mp = node.getAttributes();
        Node n = mp.getNamedItem(OC4J_HOME);
        oc4jHome = n.getNodeValue();

        // Computed once from the home path. It picks the log wording below and is passed as the
        // text true or false to the -lib and -app add calls.
        boolean useShared = ConfigOC4J.useSharedLibrary(oc4jHome);

        // Example: home /opt/oc4j with instance home gives /opt/oc4j/j2ee/home/config/ with a Unix
        // separator; the trailing separator lets file names be appended directly.
        String configDir =
            oc4jHome + System.getProperty("file.separator") + "j2ee" +
            System.getProperty("file.separator") + instanceName +
            System.getProperty("file.separator") + "config" +
            System.getProperty("file.separator");
        String dirSep = File.separator;

        //BC4J Application:
        try {
            // These deletions run for every option, RESTORE included, before the option is
            // checked. A failure is only logged as a warning, so the configuration steps still
            // run.
            InstallerUtil.deleteAll(new File(oc4jHome + dirSep + "BC4J"+ dirSep + "redist" + dirSep + "bc4j"));
        } catch (Exception ee) {
            println("WARNING: '" + ee.getMessage() + "' whilst deleting bc4j application");
        }
        try {
            InstallerUtil.deleteAll(new File(oc4jHome + dirSep + "BC4J"+ dirSep + "redist" + dirSep + "datatags"));                      
        } catch (Exception ee) {
            println("WARNING: '" + ee.getMessage() + "' whilst deleting datatags application");
        }        
        // RESTORE stops here and leaves the config files untouched. A null option causes no error
        // because equalsIgnoreCase(null) returns false; a null or unknown option skips both
        // branches below and does nothing more.
        if ("RESTORE".equalsIgnoreCase(installOption)) {
            return;
        }
        // Nine slots are reused across calls: unset slots stay null, and values from an earlier
        // call carry into later ones unless they are overwritten.
        String[] args = new String[9];
        if ("UNINSTALL".equalsIgnoreCase(installOption)) {
            //Properties
            println("<strong> Deleting </strong> BC4J Properties from OC4J ...");
            printDirect("Deleting the following line from oc4j.properties");
            // Logs the jbo.server.in_oc4j=true line under the deletion heading.
            printConfigDetail(0);
            // args[3] is still null for this call and the following -lib call, so only the flag,
            // file and action are filled in.
            args[0] = "-prop";
            args[1] =
                    configDir + "oc4j.properties";
            args[2] = "-delete";
            ConfigOC4J.main(args);
            //Libraries            
            println("<strong> Deleting </strong> BC4J Libraries from OC4J ...");
            printDirect("Deleting the entries from application.xml");
            args[0] = "-lib";
            args[1] =
                    configDir + "application.xml";
            args[2] = "-delete";
            ConfigOC4J.main(args);
            //BC4J Application
            println("<strong> Deleting </strong> BC4J.ear from OC4J ...");
            printDirect("Deleting the entries from server.xml");
            args[0] = "-app";
            args[1] =
                    configDir + "server.xml";
            args[2] = "-delete";
            // The bc4j and datatags entries are both removed, using the same array with only
            // args[3] swapped.
            args[3] = "bc4j";
            ConfigOC4J.main(args);
            args[3] = "datatags";            
            ConfigOC4J.main(args);
            // Only args[3] changes between the two -web calls; args[4] onward are never set in
            // this branch and stay null.
            args[0] = "-web";
            args[1] =
                    configDir + "default-web-site.xml";
            args[2] = "-delete";
            args[3] = "bc4j";
            ConfigOC4J.main(args);
            args[3] = "datatags";            
            ConfigOC4J.main(args);
        }
        if ("INSTALL".equalsIgnoreCase(installOption)) {
            //Libraries
            println("<strong> Adding </strong> BC4J Libraries to OC4J ...");
            if (useShared) {
                printDirect("Adding the shared-library-import definition to application.xml");
            } else {
                printDirect("Adding library paths to application.xml");
            }
            // Each add in this branch is preceded by a delete of the same kind against the same
            // file.
            args[0] = "-lib";
            args[1] =
                    configDir + "application.xml";
            args[2] = "-delete";
            ConfigOC4J.main(args);
            args[2] = "-add";
            // The shared-library choice goes into args[3] as text, for example "true" when
            // useSharedLibrary returned true.
            args[3] = Boolean.toString(useShared);
            ConfigOC4J.main(args);
            //BC4J Application
            if (useShared) {
                printDirect("Creating the shared library definitions in server.xml");
            }
            args[0] = "-app";
            args[1] = configDir + "server.xml";
            args[2] = "-delete";
            // Both bc4j and datatags are deleted, but only datatags is added back below; no bc4j
            // application entry is added.
            args[3] = "bc4j";
            ConfigOC4J.main(args);
            args[3] = "datatags";            
            ConfigOC4J.main(args);
            args[2] = "-add";
            args[3] = "datatags";            
            // The same relative ear path that printConfigDetail(2) would show.
            args[4] =  "../../../BC4J/redist/datatags.ear";
            args[5] = Boolean.toString(useShared);
            ConfigOC4J.main(args);
            //Properties
            println("<strong> Adding </strong> BC4J Properties to OC4J ...");
            printDirect("Adding the following line to oc4j.properties");
            printConfigDetail(0);
            // This -prop add runs with args[3] to args[5] still holding datatags, the ear path and
            // the shared flag from the -app add.
            args[0] = "-prop";
            args[1] =
                    configDir + "oc4j.properties";
            args[2] = "-add";
            ConfigOC4J.main(args);
            
            args[0] = "-web";
            args[1] =
                    configDir + "default-web-site.xml";
            // At this point args[4] and args[5] still hold the values from the -app add call.
            args[2] = "-delete";
            args[3] = "bc4j";
            ConfigOC4J.main(args);
            args[3] = "datatags";
            ConfigOC4J.main(args);
            args[2] = "-add";
            args[3] = "datatags";
            // args[4] and args[5] become the web-app name and root, replacing the ear path and
            // flag.
            args[4] = "webapp";
            args[5] = "/webapp";
            ConfigOC4J.main(args);
        }
    }

    /*
     * Print the configuration detail to the log file
     * @param i - 0 for properties, 1 for lib, 2 for app, otherwise web-app
     */
    private void printConfigDetail(int i) {
        // Any i other than 0, 1 or 2, such as 3 or -1, falls through to the web-app lines. Each
        // branch ends with an empty line that separates blocks in the log.
        if(i == 0) {
            printDirect("   jbo.server.in_oc4j=true");
            printDirect("");
        }
        else if(i == 1) {
            printDirect("   <library path=\"../../../BC4J/lib\" />");
            printDirect("   <library path=\"../../../ord/jlib/ordim.jar\" />");
            printDirect("   <library path=\"../../../ord/jlib/ordhttp.jar\" />");
            printDirect("   <library path=\"../../../jlib/ojmisc.jar\" />");
            printDirect("   <library path=\"../../../jlib/uix2.jar\" />");
            printDirect("   <library path=\"../../../jlib/share.jar\" />");
            printDirect("   <library path=\"../../../jlib/jdev-cm.jar\" />");
            printDirect("   <library path=\"../../../lib/oraclexsql.jar\" />");
            printDirect("   <library path=\"../../../toplink/jlib/toplink.jar\" />");
            printDirect("   <library path=\"../../../toplink/jlib/antrl.jar\" />");
            printDirect("");

        }
        else if(i == 2) {
          printDirect("   <application name=\"datatags\" path=\"../../../BC4J/redist/datatags.ear\" auto-start=\"true\" />");
          printDirect("");
        }
        else {
          printDirect("   <web-app application=\"datatags\" name=\"webapp\" root=\"/webapp\" />");
          printDirect("   <web-app application=\"datatags\" name=\"cabo\" root=\"/cabo\" />");
          printDirect("");
        }
    }
}
