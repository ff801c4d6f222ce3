/*
 * Home-directory panel for a standalone OC4J target, built from resource strings and the relative
 * path /j2ee/home/oc4j.jar. On enter it copies any stored Oc4jInstanceName into its field and the
 * oc4jInstanceHome text field.
 */
package oracle.jbo.dt.installer.extoc4j;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.Res;

public class ExtOC4JHomePanel extends InstallerHomePanel {

    private String instanceName;

    private void initFields(){
        instanceName = "home";
    }

    public ExtOC4JHomePanel() {
        super(Res.getString(Res.STANDALONE_OC4J), "/j2ee/home/oc4j.jar",
              true);
        initFields();              

        setLabelText(Res.getString(Res.OC4J_HOME_SEL));

        setTargetHome(Res.getString(Res.AN) + " " +
                      Res.getString(Res.EXT_OC4J_ROOT));
        setJdevHome(true);
    }

    public void enter() {
        super.enter();
        String oc4jInstanceName = (String) getWizardState().getValue("Oc4jInstanceName");
        // Without a stored name, both keep their earlier values.
        if (null != oc4jInstanceName) {
            instanceName = oc4jInstanceName;
            oc4jInstanceHome.setText(oc4jInstanceName);
        }

    }
}
