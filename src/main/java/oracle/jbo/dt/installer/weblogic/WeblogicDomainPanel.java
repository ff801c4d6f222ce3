package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.InstallerHomePanel;
import oracle.jbo.dt.installer.InstallerUtil;
import oracle.jbo.dt.installer.Res;

/**
 * Asks for the domain directory, which must hold config.xml, and stores it as UserHome.
 */
public class WeblogicDomainPanel extends InstallerHomePanel
{
  public WeblogicDomainPanel()
  {
    super(Res.getString(Res.WEBLOGIC_USER), "/config.xml");
    setAttrName(InstallerUtil.USER_HOME);
    setTargetHome(Res.getString(Res.A) + " " + Res.getString(Res.WEBLOGIC_USER));
  }
}
