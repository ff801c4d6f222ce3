package oracle.jbo.dt.installer.tomcat;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class TomcatSummaryPanel extends InstallerSummaryPanel
{
  public TomcatSummaryPanel()
  {
    super(Res.getString(31), true);
    // Same label pattern as the JBoss summary, with resource 31 as the server name.
    setTargetHome(Res.getString(31) + " " +
                  Res.getString(21) + " " +
                  Res.getString(22) + ":"); 
  }

}
