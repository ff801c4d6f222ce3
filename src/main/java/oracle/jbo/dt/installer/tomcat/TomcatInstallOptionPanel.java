/*
 * Install option page bound to the bc4jmt.jar path in the server's common lib folder, given
 * relative to the chosen home.
 */
package oracle.jbo.dt.installer.tomcat;

import oracle.jbo.dt.installer.InstallOptionPanel;

public class TomcatInstallOptionPanel extends InstallOptionPanel
{
  //----------------------------------------------------------------
  /**
   * Constructor
   */
  public TomcatInstallOptionPanel()
  {
    super("/common/lib/bc4jmt.jar");
  }
}
