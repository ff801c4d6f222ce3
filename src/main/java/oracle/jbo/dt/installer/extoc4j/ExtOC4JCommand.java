/*
 * Installer command whose only code passes EXT_OC4J_CMD_ID to the FrameWorkCommand constructor.
 */
package oracle.jbo.dt.installer.extoc4j;

import oracle.jbo.dt.installer.FrameWorkCommand;
import oracle.jbo.dt.installer.FrameWorkInstallerAddin;

public class ExtOC4JCommand extends FrameWorkCommand {
    
    /**
     * Constructor.
     */
    public ExtOC4JCommand() {
        super(FrameWorkInstallerAddin.EXT_OC4J_CMD_ID);
    }
    
}
