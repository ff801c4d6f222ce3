// Stand-in for the host IDE's editor manager: opens an HTML file in a window of its own.
// Without a display it only prints the file's URL.
package oracle.ide.editor;

import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

public class EditorManager {
    private static final EditorManager manager = new EditorManager();
    private final List infos = new ArrayList();

    public static EditorManager getEditorManager() {
        return manager;
    }

    public Editor openDefaultEditorInFrame(URL url) throws Exception {
        Editor editor = new Editor();
        if (GraphicsEnvironment.isHeadless()) {
            System.out.println("Editor: " + url);
        } else {
            JEditorPane pane = new JEditorPane(url);
            pane.setEditable(false);
            editor.frame = new JFrame(url.getPath());
            editor.frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            editor.frame.getContentPane().add(new JScrollPane(pane));
            editor.frame.setSize(640, 480);
            editor.frame.setVisible(true);
        }
        infos.add(new EditorInfo(editor));
        return editor;
    }

    public Collection getEditorsInfo() {
        return new ArrayList(infos);
    }

    public void closeEditors(List editors) {
        for (int i = 0; i < editors.size(); i++) {
            EditorInfo info = (EditorInfo) editors.get(i);
            if (info._getEditor().frame != null)
                info._getEditor().frame.dispose();
            infos.remove(info);
        }
    }
}
