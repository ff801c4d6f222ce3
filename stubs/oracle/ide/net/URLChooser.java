// Stand-in for the host IDE's URL chooser, over a JFileChooser that picks folders.
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;

public class URLChooser {
    private final JFileChooser chooser;

    public URLChooser(URL start) {
        chooser = new JFileChooser(start == null ? null : new File(start.getPath()));
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }

    /**
     * Both setters are empty in this stub, while the host's chooser applies them.
     */
    public void setShowJarsAsDirs(boolean show) {
    }

    public void setSelectionScope(int scope) {
    }

    public int showOpenDialog(Component parent, String title) {
        chooser.setDialogTitle(title);
        return chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? 0 : 1;
    }

    public URL getSelectedURL() {
        try {
            return chooser.getSelectedFile().toURI().toURL();
        } catch (Exception e) {
            return null;
        }
    }
}
