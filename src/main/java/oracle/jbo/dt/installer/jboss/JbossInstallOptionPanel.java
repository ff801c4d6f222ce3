/*
 * Install option page bound to bc4jmt.jar under the server's default lib folder.
 */
package oracle.jbo.dt.installer.jboss;

import oracle.jbo.dt.installer.InstallOptionPanel;

public class JbossInstallOptionPanel extends InstallOptionPanel
{
  public JbossInstallOptionPanel()
  {
    super("/server/default/lib/bc4jmt.jar");
  }
}
