/*
 * Menu command that hands FrameWorkInstallerAddin.UIX_CMD_ID to FrameWorkCommand and adds nothing
 * else.
 */
package oracle.jbo.dt.installer.uixmig;

import oracle.jbo.dt.installer.FrameWorkCommand;
import oracle.jbo.dt.installer.FrameWorkInstallerAddin;

public class UIXCommand extends FrameWorkCommand {
    public UIXCommand() {
        super(FrameWorkInstallerAddin.UIX_CMD_ID);
    }
}
