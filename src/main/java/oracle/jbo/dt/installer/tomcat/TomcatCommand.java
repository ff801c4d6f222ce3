/*
 * Command whose only job is to pass the add-in's server command id to its base.
 */
package oracle.jbo.dt.installer.tomcat;

import oracle.jbo.dt.installer.FrameWorkCommand;
import oracle.jbo.dt.installer.FrameWorkInstallerAddin;

public class TomcatCommand extends FrameWorkCommand
{
  public TomcatCommand()
  {
    super(FrameWorkInstallerAddin.TOMCAT_CMD_ID);
  }
}
