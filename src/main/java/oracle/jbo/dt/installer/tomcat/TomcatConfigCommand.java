/*
 * Removes the cabo and webapp folders from the webapps directory of the server home named by the
 * home attribute of the command's node.
 */
package oracle.jbo.dt.installer.tomcat;

import java.io.File;

import oracle.jbo.dt.installer.CommandBase;
import oracle.jbo.dt.installer.InstallerUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class TomcatConfigCommand extends CommandBase
{
  String HOME_TAG;
  private void initFields()
  {
    HOME_TAG    = "home";
  }
  
  public TomcatConfigCommand()
  {
    initFields();
  }
  
  public void invoke()
  {
    NamedNodeMap map = node.getAttributes();
    Node  homeNode = map.getNamedItem(HOME_TAG);
    String home    = homeNode.getNodeValue();
    // Each deletion has its own try, so a failure removing cabo still lets the webapp folder be
    // removed; errors from either are dropped.
    try
    {
      File caboFile = new File(home + "/webapps/cabo");
      InstallerUtil.deleteAll(caboFile);
    } 
    catch(Exception e)
    {
    }
    try
    {
      File webappFile = new File(home + "/webapps/webapp");
      InstallerUtil.deleteAll(webappFile);
    } 
    catch(Exception e)
    {
    }
  }
}
