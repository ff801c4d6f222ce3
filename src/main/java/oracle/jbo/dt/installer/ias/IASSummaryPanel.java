/*
 * Summary panel titled with the IAS_903 text; its target-home label joins that text with the home
 * and directory texts and a colon.
 */
package oracle.jbo.dt.installer.ias;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class IASSummaryPanel extends InstallerSummaryPanel {

    public IASSummaryPanel() {
        super(Res.getString(Res.IAS_903));
        setTargetHome(Res.getString(Res.IAS_903) + " " +
                      Res.getString(Res.HOME) + " " +
                      Res.getString(Res.DIRECTORY) + ":");
    }
}
