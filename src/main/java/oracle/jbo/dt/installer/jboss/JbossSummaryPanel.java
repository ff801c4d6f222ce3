package oracle.jbo.dt.installer.jboss;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class JbossSummaryPanel extends InstallerSummaryPanel
{
  public JbossSummaryPanel()
  {
    super(Res.getString(Res.JBOSS), true);
    // Unlike the home panel, this label ends with Res.DIRECTORY and a colon.
    setTargetHome(Res.getString(Res.JBOSS) + " " +
                  Res.getString(Res.HOME) + " " +
                  Res.getString(Res.DIRECTORY) + ":"); 
  }

}
