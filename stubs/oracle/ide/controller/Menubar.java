// Stand-in for the host IDE's menubar, with the Tools menu the add-in extends.
package oracle.ide.controller;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Menubar extends JMenuBar {
    final JMenu tools = new JMenu("Tools");

    public Menubar() {
        tools.setMnemonic('T');
        add(tools);
    }

    public JMenuItem createMenuItem(IdeAction action) {
        return new JMenuItem(action);
    }

    public JMenu createSubMenu(String caption, Integer mnemonic) {
        JMenu menu = new JMenu(caption);
        if (mnemonic != null)
            menu.setMnemonic(mnemonic.intValue());
        return menu;
    }

    /**
     * section is ignored here, so items come in call order; the host's menubar places items by
     * section.
     */
    public void add(JMenu submenu, JMenu parent, float section) {
        parent.add(submenu);
    }
}
