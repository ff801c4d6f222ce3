package oracle.jbo.dt.installer.tomcat;

import oracle.jbo.dt.installer.BaseInstaller;
import oracle.jbo.dt.installer.Res;

/**
 * This is the main class that implements the TomCat Installer
 */
public class TomcatInstaller extends BaseInstaller
{
  // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
  // Constructor and Initialization Methods
  // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

  /**
   * Constructor
   */
  public TomcatInstaller()
  {
  }

  //>>>>>>>>>>>>>>>>> Init Methods >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

  /**
   * Gets the name of the log file.
   * @return Tomcat.html
   */
  protected String getLogFileName()
  {
    // Log file name handed to the base installer; the capital T differs from jboss.html.
    return("Tomcat.html");
  }

  /**
   * Gets the path of the document this installer uses.  
   * @return the path of the document this installer uses.  
   */
  protected String getDocumentPath()
  {
    // Path follows this package's folders; moving or renaming Tomcat41.xml requires changing this
    // string.
    return("/oracle/jbo/dt/installer/tomcat/Tomcat41.xml");
  }

  /**
   * Gets the name of this wizard
   * @return the name of this wizard
   */
  public String getShortLabel()
  {
    return(Res.getString(Res.TOMCAT_TITLE));
  }
}
