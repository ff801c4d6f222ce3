package oracle.jbo.dt.installer.extoc4j;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class ExtOC4JSummaryPanel extends InstallerSummaryPanel {

    public ExtOC4JSummaryPanel() {
        super(Res.getString(25));
        // Joins two resource strings with a space and ends with a colon.
        setTargetHome(Res.getString(28) + " " +
                      Res.getString(22) + ":");
    }
}
