// Stand-in for the host IDE's multi-line label: read-only text that wraps.
package oracle.bali.ewt.text;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea {
    public MultiLineLabel() {
        setEditable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setFont(UIManager.getFont("Label.font"));
    }
}
