// Example host, beside the IDE stand-ins: loads the add-in as the IDE does (initialize()) and
// shows the IDE's main window with its menubar.
package oracle.ide;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.installer.FrameWorkInstallerAddin;
import oracle.jbo.dt.system.SysIde;

public class HostExample {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            new FrameWorkInstallerAddin().initialize();
            SysIde.getIdeFrame().setVisible(true);
        });
    }
}
