/*
 * Install option panel that passes the jar path /BC4J/lib/bc4jmt.jar to its parent.
 */
package oracle.jbo.dt.installer.extoc4j;

import oracle.jbo.dt.installer.InstallOptionPanel;

public class ExtOC4JInstallOptionPanel extends InstallOptionPanel {

    public ExtOC4JInstallOptionPanel() {
        super("/BC4J/lib/bc4jmt.jar");
    }
}
