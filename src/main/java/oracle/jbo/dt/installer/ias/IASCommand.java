/*
 * FrameWorkCommand bound to the IAS command id; all its behaviour comes from the superclass.
 */
package oracle.jbo.dt.installer.ias;

import oracle.jbo.dt.installer.FrameWorkCommand;
import oracle.jbo.dt.installer.FrameWorkInstallerAddin;

public class IASCommand extends FrameWorkCommand {
    public IASCommand() {
        super(FrameWorkInstallerAddin.IAS_CMD_ID);
    }
}
