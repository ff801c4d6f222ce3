/*
 * Server home-selection page; the catalina.jar path is relative to the home, and the label joins
 * Res.A, Res.TOMCAT and Res.HOME with spaces.
 */
package oracle.jbo.dt.installer.tomcat;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.Res;

public class TomcatSettingsPanel extends InstallerHomePanel
{
  public TomcatSettingsPanel()
  {
    super(Res.getString(Res.TOMCAT), "/server/lib/catalina.jar");
    setTargetHome(Res.getString(Res.A) + " " + 
                  Res.getString(Res.TOMCAT) + " " + 
                  Res.getString(Res.HOME));
  }
}
