/*
 * Summary panel for WebLogic whose target label joins the WebLogic, home and directory strings
 * with spaces and ends with a colon.
 */
package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.InstallerSummaryPanel;
import oracle.jbo.dt.installer.Res;

public class WeblogicSummaryPanel extends InstallerSummaryPanel
{
  public WeblogicSummaryPanel()
  {
    super(Res.getString(Res.WEBLOGIC));
    setTargetHome(Res.getString(Res.WEBLOGIC) + " " +
                  Res.getString(Res.HOME) + " " +
                  Res.getString(Res.DIRECTORY) + ":");
  }
}
