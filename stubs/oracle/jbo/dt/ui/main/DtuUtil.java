// Stand-in for the design-time framework's UI helpers. messageBox: buttons 4 is an OK box and 12
// a Yes/No question; it returns 4 for OK or Yes and 8 for No.
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DtuUtil {
    public static void addSpacerPanel(Container container, int x, int y) {
        container.add(new JPanel(), new GridBagConstraints(x, y, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public static int messageBox(Component parent, String text, int buttons, int icon) {
        if (buttons == 12)
            return JOptionPane.showConfirmDialog(parent, text, null, JOptionPane.YES_NO_OPTION)
                    == JOptionPane.YES_OPTION ? 4 : 8;
        JOptionPane.showMessageDialog(parent, text);
        return 4;
    }
}
