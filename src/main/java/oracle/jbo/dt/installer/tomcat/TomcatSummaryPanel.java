package oracle.jbo.dt.installer.tomcat;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class TomcatSummaryPanel extends InstallerSummaryPanel
{
  public TomcatSummaryPanel()
  {
    super(Res.getString(Res.TOMCAT), true);
    // Same label pattern as the JBoss summary, with Res.TOMCAT as the server name.
    setTargetHome(Res.getString(Res.TOMCAT) + " " +
                  Res.getString(Res.HOME) + " " +
                  Res.getString(Res.DIRECTORY) + ":"); 
  }

}
