package oracle.jbo.dt.installer.ias;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class IASSummaryPanel extends InstallerSummaryPanel {

    public IASSummaryPanel() {
        super(Res.getString(29));
        // Joins three resource strings with spaces and ends with a colon.
        setTargetHome(Res.getString(29) + " " +
                      Res.getString(21) + " " +
                      Res.getString(22) + ":");
    }
}
