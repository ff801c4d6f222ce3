// Stand-in for the host IDE's shared action. Choosing it asks each controller to update and then
// to handle the event, as the host does.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import oracle.ide.Context;

public class IdeAction extends AbstractAction {
    private final int cmdId;
    private final Object command;
    private final List controllers = new ArrayList();

    private IdeAction(int cmdId, Object command) {
        this.cmdId = cmdId;
        this.command = command;
    }

    /**
     * toggle is ignored in this stub, so every action behaves as a plain one; the host's IdeAction
     * makes a toggle action from it.
     */
    public static IdeAction get(int cmdId, Object command, String caption, String category,
                                Integer mnemonic, Icon icon, Object data, boolean toggle) {
        IdeAction action = new IdeAction(cmdId, command);
        action.putValue(NAME, caption);
        action.putValue("Category", category);
        action.putValue(MNEMONIC_KEY, mnemonic);
        action.putValue(SMALL_ICON, icon);
        action.putValue("UserData", data);
        return action;
    }

    public int getCommandId() {
        return cmdId;
    }

    public Object getCommand() {
        return command;
    }

    public void addController(Controller controller) {
        controllers.add(controller);
    }

    public void actionPerformed(ActionEvent e) {
        Context context = new Context();
        for (int i = 0; i < controllers.size(); i++) {
            Controller c = (Controller) controllers.get(i);
            c.update(this, context);
            if (isEnabled() && c.handleEvent(this, context))
                return;
        }
    }
}
