/*
 * Summary panel titled for standalone OC4J, whose target-home label joins the OC4J root text, the
 * directory text and a colon.
 */
package oracle.jbo.dt.installer.extoc4j;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class ExtOC4JSummaryPanel extends InstallerSummaryPanel {

    public ExtOC4JSummaryPanel() {
        super(Res.getString(Res.STANDALONE_OC4J));
        setTargetHome(Res.getString(Res.EXT_OC4J_ROOT) + " " +
                      Res.getString(Res.DIRECTORY) + ":");
    }
}
