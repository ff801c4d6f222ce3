package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class WeblogicSummaryPanel extends InstallerSummaryPanel
{
  public WeblogicSummaryPanel()
  {
    super(Res.getString(35));
    setTargetHome(Res.getString(35) + " " +
                  Res.getString(21) + " " +
                  Res.getString(22) + ":");
  }
}
