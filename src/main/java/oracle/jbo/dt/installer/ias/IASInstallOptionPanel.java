/*
 * Install option panel for /BC4J/lib/bc4jmt.jar, passing false as the second constructor argument.
 */
package oracle.jbo.dt.installer.ias;

import oracle.jbo.dt.installer.InstallOptionPanel;

public class IASInstallOptionPanel extends InstallOptionPanel {

    public IASInstallOptionPanel() {
        super("/BC4J/lib/bc4jmt.jar", false);
    }
}
