// Stand-in for the host IDE's check box with a label beside it, used as a tree cell.
package oracle.ide.controls;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class JLabeledCheckBox extends JPanel {
    protected JCheckBox checkBox = new JCheckBox();
    protected Label label = new Label();

    public JLabeledCheckBox() {
        super(new BorderLayout(2, 0));
        setOpaque(false);
        checkBox.setOpaque(false);
        add(checkBox, BorderLayout.WEST);
        add(label, BorderLayout.CENTER);
    }

    /** The label part: it shows selection and focus as a tree cell does. */
    public static class Label extends JLabel {
        public void setSelected(boolean selected) {
            setOpaque(selected);
            setBackground(UIManager.getColor("Tree.selectionBackground"));
        }

        public void setHasFocus(boolean focus) {
        }
    }
}
