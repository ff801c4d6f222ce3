/*
 * Supplies the server home-selection page, giving its base panel the server name and a jar path
 * under the home, and a target label joining Res.A, Res.JBOSS and Res.HOME with spaces.
 */
package oracle.jbo.dt.installer.jboss;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.Res;

public class JBossHomePanel extends InstallerHomePanel
{
  public JBossHomePanel()
  {
    super(Res.getString(Res.JBOSS), "/server/default/lib/jboss.jar");
    setTargetHome(Res.getString(Res.A) + " " + 
                  Res.getString(Res.JBOSS) + " " + 
                  Res.getString(Res.HOME));
  }
}
