// Stand-in for the host IDE's tree mouse adapter: a click on a node that handles clicks is
// passed to it and the tree is repainted.
package oracle.jdeveloper.tree;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class TreeMouseAdapter extends MouseAdapter {
    private final JTree tree;

    public TreeMouseAdapter(JTree tree) {
        this.tree = tree;
    }

    public void mouseClicked(MouseEvent e) {
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if (path != null && path.getLastPathComponent() instanceof TreeMouseClickHandler) {
            ((TreeMouseClickHandler) path.getLastPathComponent()).handleMouseClick();
            tree.repaint();
        }
    }
}
