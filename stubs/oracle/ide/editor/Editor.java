// Stand-in for the host IDE's editor: here a window that shows one HTML file.
package oracle.ide.editor;

import javax.swing.JFrame;

public class Editor {
    JFrame frame;
}
