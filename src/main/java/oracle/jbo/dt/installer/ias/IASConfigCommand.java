/*
 * Reconfigures BC4J in an OC4J instance. It reads the option and instance name from the wizard
 * state or _props, and the home path from the node's home attribute. For every option it silently
 * removes four BC4J and datatags directories, then returns on RESTORE. For INSTALL it rewrites the
 * library, application, web-site and property entries. Any other option, UNINSTALL included, ends
 * after the deletions.
 */
package oracle.jbo.dt.installer.ias;

import java.io.File;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.installer.CommandBase;
import oracle.jbo.dt.installer.InstallerUtil;
import oracle.jbo.dt.installer.extoc4j.ConfigOC4J;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class IASConfigCommand extends CommandBase {
    /**
     * Attribute name looked up on node to get the home path.
     */
    String OC4J_HOME;
    String CLASSPATH_TAG;

    private void initFields(){
        OC4J_HOME = "home";
        CLASSPATH_TAG = "classpath";
    }

    public IASConfigCommand() {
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
        if (wizard != null) {
            BaseWizardState state = (BaseWizardState)wizard.getProperty("WizardState");
            installOption = (String)state.getValue("InstallOption");
            // No default is applied to the instance name here, so a null value is concatenated as
            // the text null into every path below.
            instanceName = (String)state.getValue("Oc4jInstanceName");

        } else {
            installOption = _props.getProperty("InstallOption");
            instanceName = _props.getProperty("Oc4jInstanceName");
        }

        NamedNodeMap mp = node.getAttributes();
        Node n = mp.getNamedItem(OC4J_HOME);
        oc4jHome = n.getNodeValue();

        boolean useShared = ConfigOC4J.useSharedLibrary(oc4jHome);

        // Example: home /opt/oc4j with instance home gives /opt/oc4j/j2ee/home/config/ on Unix.
        String configDir =
            oc4jHome + System.getProperty("file.separator") + "j2ee" +
            System.getProperty("file.separator") + instanceName +
            System.getProperty("file.separator") + "config" +
            System.getProperty("file.separator");
        String fileSep = System.getProperty("file.separator");


        // Each deletion swallows its exception without a log entry, so a missing directory does
        // not stop the remaining steps.
        try {
            InstallerUtil.deleteAll(new File(oc4jHome + fileSep + "j2ee"+ fileSep + instanceName +
               fileSep + "applications" + fileSep + "BC4J"));
        }
        catch (Exception ee) {
            
        }
        try {
            InstallerUtil.deleteAll(new File(oc4jHome + fileSep + "BC4J"+ fileSep + "redist" + fileSep + "bc4j"));
        }
        catch (Exception ee) {
            
        }
        
        try {
            InstallerUtil.deleteAll(new File(oc4jHome + fileSep + "j2ee"+ fileSep + instanceName +
               fileSep + "applications" + fileSep + "datatags"));                                        
        }
        catch (Exception ee) {
          
        }

        try {
            InstallerUtil.deleteAll(new File(oc4jHome + fileSep + "BC4J"+ fileSep + "redist" + fileSep + "datatags"));
        }
        catch (Exception ee) {
          
        }

		
        // RESTORE ends after the directory removal. A null option passes both checks without error
        // because equalsIgnoreCase(null) is false.
        if ("RESTORE".equalsIgnoreCase(installOption)) {
            return;
        }
        String[] args = new String[9];
        if ("INSTALL".equalsIgnoreCase(installOption)) {
            println("<strong> Updating </strong> BC4J Libraries to OC4J ...");
            //Remove the entries
            args[0] = "-lib";
            args[1] =
                    configDir + "application.xml";
            args[2] = "-delete";
            ConfigOC4J.main(args);
            args[2] = "-add";
            args[3] = Boolean.toString(useShared);
            ConfigOC4J.main(args);
            args[0] = "-app";
            args[1] =
                    configDir + "server.xml";
            args[2] = "-delete";
            // Both bc4j and datatags are deleted, but only datatags is added back, with the ear
            // path and flag in args[4] and args[5].
            args[3] = "bc4j";            
            ConfigOC4J.main(args);
            args[3] = "datatags";            
            ConfigOC4J.main(args);
            args[2] = "-add";            
            args[3] = "datatags";            
            args[4] =  "../../../BC4J/redist/datatags.ear";
            args[5] = Boolean.toString(useShared);
            ConfigOC4J.main(args);
            args[0] = "-web";
            args[1] =
                    configDir + "default-web-site.xml";
            // The -web deletes still carry the ear path and flag in args[4] and args[5] from the
            // -app add.
            args[2] = "-delete";
            args[3] = "bc4j";                        
            ConfigOC4J.main(args);
            args[3] = "datatags";            
            ConfigOC4J.main(args);
            args[2] = "-add";            
            args[3] = "datatags";            
            args[4] = "webapp";
            args[5] = "/webapp";
            ConfigOC4J.main(args);
            // Runs last, while args[3] to args[5] still hold the values set for the -web add call.
            args[0] = "-prop";
            args[1] =
                    configDir + "oc4j.properties";
            args[2] = "-add";
            ConfigOC4J.main(args);
        }
    }
}
