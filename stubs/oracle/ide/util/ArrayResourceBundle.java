// Stand-in for the host IDE's array resource bundle: entries are read by their index in
// getContents(); an image entry names a resource beside the bundle class.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle extends ResourceBundle {
    protected abstract Object[] getContents();

    protected Object handleGetObject(String key) {
        return getContents()[Integer.parseInt(key)];
    }

    /**
     * This stub lists no keys, unlike ResourceBundle's contract, in which getKeys enumerates them;
     * entries here are reached only by index.
     */
    public Enumeration getKeys() {
        return Collections.enumeration(Collections.EMPTY_LIST);
    }

    public String getStringImpl(int key) {
        return (String) getContents()[key];
    }

    public char getCharImpl(int key) {
        return getStringImpl(key).charAt(0);
    }

    public Integer getIntegerImpl(int key) {
        return Integer.valueOf(getStringImpl(key));
    }

    public String formatImpl(int key, Object[] args) {
        return MessageFormat.format(getStringImpl(key), args);
    }

    public String formatImpl(int key, Object arg) {
        return formatImpl(key, new Object[] { arg });
    }

    public String formatImpl(int key, Object arg1, Object arg2) {
        return formatImpl(key, new Object[] { arg1, arg2 });
    }

    public String formatImpl(int key, Object arg1, Object arg2, Object arg3) {
        return formatImpl(key, new Object[] { arg1, arg2, arg3 });
    }

    public Icon getIconImpl(int key) {
        URL url = getClass().getResource(getStringImpl(key));
        return url == null ? null : new ImageIcon(url);
    }

    public Image getImageImpl(int key) {
        ImageIcon icon = (ImageIcon) getIconImpl(key);
        return icon == null ? null : icon.getImage();
    }
}
