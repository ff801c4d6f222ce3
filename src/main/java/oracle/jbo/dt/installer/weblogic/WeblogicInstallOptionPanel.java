/*
 * Install option panel whose runtime jar lies at /ADF/lib/bc4jmt.jar under the home.
 */
package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.InstallOptionPanel;

public class WeblogicInstallOptionPanel extends InstallOptionPanel
{
  public WeblogicInstallOptionPanel()
  {
    super("/ADF/lib/bc4jmt.jar");
  }
}
