/*
 * Menu command that hands FrameWorkInstallerAddin.WLS_CMD_ID to FrameWorkCommand and adds nothing
 * else.
 */
package oracle.jbo.dt.installer.weblogic;

import oracle.jbo.dt.installer.FrameWorkCommand;
import oracle.jbo.dt.installer.FrameWorkInstallerAddin;

public class WeblogicCommand extends FrameWorkCommand
{
  public WeblogicCommand()
  {
    super(FrameWorkInstallerAddin.WLS_CMD_ID);
  }
}
