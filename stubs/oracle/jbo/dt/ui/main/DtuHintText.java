// Stand-in for the design-time framework's hint text: a read-only wrapped text of some rows.
package oracle.jbo.dt.ui.main;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class DtuHintText extends JTextArea {
    public DtuHintText() {
        setEditable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setFont(UIManager.getFont("Label.font"));
    }

    public void initSize(int rows) {
        setRows(rows);
    }
}
