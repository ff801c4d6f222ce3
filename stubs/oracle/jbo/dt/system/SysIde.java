// Stand-in for the design-time framework's link to the IDE: the IDE's main window, which shows
// the IDE's menubar. Without a display there is none.
package oracle.jbo.dt.system;

import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import oracle.ide.Ide;

public class SysIde {
    private static JFrame frame;

    public static synchronized JFrame getIdeFrame() {
        if (frame == null && !GraphicsEnvironment.isHeadless()) {
            frame = new JFrame("IDE");
            frame.setJMenuBar(Ide.getMenubar());
            frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
            frame.setSize(640, 400);
        }
        return frame;
    }
}
