// Stand-in for the host IDE's editor: here a window that shows one HTML file.
package oracle.ide.editor;

import java.net.URL;

import javax.swing.JFrame;

public class Editor {
    final URL url;
    JFrame frame;

    Editor(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }
}
