package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.Res;

public class WeblogicHomePanel extends InstallerHomePanel
{
  public WeblogicHomePanel()
  {
    super(Res.getString(35), "/server/lib/weblogic.jar");
    setTargetHome(Res.getString(20) + " " +
                  Res.getString(35) + " " +
                  Res.getString(21));
  }
}
