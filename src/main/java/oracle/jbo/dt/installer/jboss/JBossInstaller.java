/*
 * Installer for the server that gives its base class the XML document resource that drives the
 * install, the HTML log file name and the label shown for it.
 */
package oracle.jbo.dt.installer.jboss;

import oracle.jbo.dt.installer.BaseInstaller;
import oracle.jbo.dt.installer.Res;

public class JBossInstaller extends BaseInstaller
{
   /**
   * @return Document path to jboss.xml
   */
  protected String getDocumentPath()
  {
    return("/oracle/jbo/dt/installer/jboss/jboss.xml");
  }

  /**
   * @return jboss.html
   */
  protected String getLogFileName()
  {
    return("jboss.html");
  }

  public JBossInstaller()
  {
  }
  
    
  public String getShortLabel()
  {
    return(Res.getString(Res.JBOSS));
  }
}
