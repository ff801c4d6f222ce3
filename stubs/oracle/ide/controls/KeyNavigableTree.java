// Stand-in for the host IDE's tree control.
package oracle.ide.controls;

import javax.swing.JTree;

public class KeyNavigableTree extends JTree {
}
