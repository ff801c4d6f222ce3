/*
 * Home-directory panel for the IAS target; it passes the relative path /j2ee/home/oc4j.jar and
 * builds its target-home text from resource strings. enter copies a stored Oc4jInstanceName into
 * instanceName and the oc4jInstanceHome field, and leaves both unchanged when none is stored.
 */
package oracle.jbo.dt.installer.ias;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.Res;

public class IASHomePanel extends InstallerHomePanel {

    private String instanceName;

    private void initFields(){
        instanceName = "home";
    }
    
    public IASHomePanel() {
        super(Res.getString(Res.IAS_903), "/j2ee/home/oc4j.jar", true);
        initFields();
        setTargetHome(Res.getString(Res.AN) + " " +
                      Res.getString(Res.IAS_903) + " " +
                      Res.getString(Res.HOME));
        setJdevHome(true);
    }

    public void enter() {
        super.enter();
        String oc4jInstanceName = (String) getWizardState().getValue("Oc4jInstanceName");
        if (null != oc4jInstanceName) {
            instanceName = oc4jInstanceName;
            oc4jInstanceHome.setText(oc4jInstanceName);
        }
    }
}
