package oracle.jbo.dt.installer.jboss;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class JbossSummaryPanel extends InstallerSummaryPanel
{
  public JbossSummaryPanel()
  {
    super(Res.getString(33), true);
    // Unlike the home panel, this label ends with resource 22 and a colon.
    setTargetHome(Res.getString(33) + " " +
                  Res.getString(21) + " " +
                  Res.getString(22) + ":"); 
  }

}
