package oracle.jbo.dt.installer.tomcat;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.Res;

public class TomcatSettingsPanel extends InstallerHomePanel
{
  public TomcatSettingsPanel()
  {
    // The second argument is a jar path under the Tomcat home, server/lib/catalina.jar.
    super(Res.getString(31), "/server/lib/catalina.jar");
    setTargetHome(Res.getString(20) + " " + 
                  Res.getString(31) + " " + 
                  Res.getString(21));
  }
}
