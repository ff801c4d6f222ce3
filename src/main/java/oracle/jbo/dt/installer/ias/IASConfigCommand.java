package oracle.jbo.dt.installer.ias;

import java.io.File;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.installer.CommandBase;
import oracle.jbo.dt.installer.InstallerUtil;
import oracle.jbo.dt.installer.extoc4j.ConfigOC4J;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Like the external OC4J command, but it also clears applications under
 * j2ee/<instance>/applications, applies no "home" default, and only writes configuration for
 * INSTALL.
 */
public class IASConfigCommand extends CommandBase {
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
        String oc4iInstanceHome = "";
        String ins = "";
        String onlyAutoOpt = "";
        String tempDir = "";
        if (wizard != null) {
            BaseWizardState dt = (BaseWizardState)wizard.getProperty("WizardState");
            ins = (String)dt.getValue("InstallOption");
            onlyAutoOpt = (String)dt.getValue("Oc4jInstanceName");

        } else {
            ins = (String)_props.getProperty("InstallOption");
            // No "home" fallback is applied here, so a null name enters the paths as the text
            // "null".
            onlyAutoOpt = (String)_props.getProperty("Oc4jInstanceName");
        }

        NamedNodeMap mp = node.getAttributes();
        Node n = mp.getNamedItem(OC4J_HOME);
        oc4iInstanceHome = n.getNodeValue();

        boolean r = ConfigOC4J.useSharedLibrary(oc4iInstanceHome);

        String oc4iIActualHome =
            oc4iInstanceHome + System.getProperty("file.separator") + "j2ee" +
            System.getProperty("file.separator") + onlyAutoOpt +
            System.getProperty("file.separator") + "config" +
            System.getProperty("file.separator");
        String fileSep = System.getProperty("file.separator");


        // Each delete has its own try, so one failure does not stop the others. Failures are
        // ignored without logging. Example: "/ora" with instance "home" gives
        // "/ora/j2ee/home/applications/BC4J".
        try {
            InstallerUtil.deleteAll(new File(oc4iInstanceHome + fileSep + "j2ee"+ fileSep + onlyAutoOpt +
               fileSep + "applications" + fileSep + "BC4J"));
        }
        catch (Exception ee) {
            
        }
        try {
            InstallerUtil.deleteAll(new File(oc4iInstanceHome + fileSep + "BC4J"+ fileSep + "redist" + fileSep + "bc4j"));
        }
        catch (Exception ee) {
            
        }
        
        try {
            InstallerUtil.deleteAll(new File(oc4iInstanceHome + fileSep + "j2ee"+ fileSep + onlyAutoOpt +
               fileSep + "applications" + fileSep + "datatags"));                                        
        }
        catch (Exception ee) {
          
        }

        try {
            InstallerUtil.deleteAll(new File(oc4iInstanceHome + fileSep + "BC4J"+ fileSep + "redist" + fileSep + "datatags"));
        }
        catch (Exception ee) {
          
        }

		
        // RESTORE only removes the copied directories above.
        if ("RESTORE".equalsIgnoreCase(ins)) {
            return;
        }
        String[] arr = new String[9];
        // Any option other than INSTALL or RESTORE, including UNINSTALL, ends after the deletes.
        if ("INSTALL".equalsIgnoreCase(ins)) {
            println("<strong> Updating </strong> BC4J Libraries to OC4J ...");
            //Remove the entries
            arr[0] = "-lib";
            arr[1] =
                    oc4iIActualHome + "application.xml";
            // Deleting before adding keeps a rerun from duplicating entries.
            arr[2] = "-delete";
            ConfigOC4J.main(arr);
            arr[2] = "-add";
            arr[3] = Boolean.toString(r);
            ConfigOC4J.main(arr);
            arr[0] = "-app";
            arr[1] =
                    oc4iIActualHome + "server.xml";
            arr[2] = "-delete";
            arr[3] = "bc4j";            
            ConfigOC4J.main(arr);
            arr[3] = "datatags";            
            ConfigOC4J.main(arr);
            arr[2] = "-add";            
            arr[3] = "datatags";            
            arr[4] =  "../../../BC4J/redist/datatags.ear";
            arr[5] = Boolean.toString(r);
            ConfigOC4J.main(arr);
            arr[0] = "-web";
            arr[1] =
                    oc4iIActualHome + "default-web-site.xml";
            arr[2] = "-delete";
            arr[3] = "bc4j";                        
            ConfigOC4J.main(arr);
            arr[3] = "datatags";            
            ConfigOC4J.main(arr);
            arr[2] = "-add";            
            arr[3] = "datatags";            
            arr[4] = "webapp";
            arr[5] = "/webapp";
            ConfigOC4J.main(arr);
            // Runs last, while arr[3] to arr[5] still hold the values set for the -web add call.
            arr[0] = "-prop";
            arr[1] =
                    oc4iIActualHome + "oc4j.properties";
            arr[2] = "-add";
            ConfigOC4J.main(arr);
        }
    }
}
