package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.BaseInstaller;
import oracle.jbo.dt.installer.Res;

public class WeblogicInstaller extends BaseInstaller
{
  /**
   * @return Document path to weblogic70.xml, the one ExecuteInstaller reads too
   */
  protected String getDocumentPath()
  {
    return("/oracle/jbo/dt/installer/weblogic/weblogic70.xml");
  }

  /**
   * @return weblogic.html
   */
  protected String getLogFileName()
  {
    return("weblogic.html");
  }

  public String getShortLabel()
  {
    return(Res.getString(Res.WLS_TITLE));
  }
}
