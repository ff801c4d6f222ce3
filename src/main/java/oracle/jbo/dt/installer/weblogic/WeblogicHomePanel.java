/*
 * Home panel for WebLogic that expects /server/lib/weblogic.jar under the chosen folder and labels
 * its target as a WebLogic home, joined from resource strings.
 */
package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.Res;

public class WeblogicHomePanel extends InstallerHomePanel
{
  public WeblogicHomePanel()
  {
    super(Res.getString(Res.WEBLOGIC), "/server/lib/weblogic.jar");
    setTargetHome(Res.getString(Res.A) + " " +
                  Res.getString(Res.WEBLOGIC) + " " +
                  Res.getString(Res.HOME));
  }
}
