// Stand-in for the host IDE's resource helpers: '&' in a text marks the mnemonic.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class ResourceUtils {
    public static void resLabel(JLabel label, Component component, String text) {
        int i = text.indexOf('&');
        label.setText(i < 0 ? text : text.substring(0, i) + text.substring(i + 1));
        if (i >= 0 && i + 1 < text.length())
            label.setDisplayedMnemonic(text.charAt(i + 1));
        label.setLabelFor(component);
    }

    public static void resButton(AbstractButton button, String text) {
        int i = text.indexOf('&');
        button.setText(i < 0 ? text : text.substring(0, i) + text.substring(i + 1));
        if (i >= 0 && i + 1 < text.length())
            button.setMnemonic(text.charAt(i + 1));
    }
}
