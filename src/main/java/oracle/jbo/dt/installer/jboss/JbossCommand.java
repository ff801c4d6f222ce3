/*
 * Command whose only job is to pass the add-in's server command id to its base.
 */
package oracle.jbo.dt.installer.jboss;

import oracle.jbo.dt.installer.FrameWorkCommand;
import oracle.jbo.dt.installer.FrameWorkInstallerAddin;

public class JbossCommand extends FrameWorkCommand
{
  public JbossCommand()
  {
    super(FrameWorkInstallerAddin.JBOSS_CMD_ID);
  }
 
}
