package oracle.jbo.dt.installer;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.wizard.Wizard;

public class FrameWorkController implements Controller {
  int m_cmdId;

  public FrameWorkController(int cmdId) {
    m_cmdId = cmdId;
  }

  /**
   * Only this controller's command id is handled, and its UserData wizard becomes the command
   * data. Exceptions from invoke are printed, and the event still counts as handled.
   */
  public boolean handleEvent(IdeAction action, Context context) {
    boolean ret = false;
    Command cmd = null;
    CommandProcessor processor = CommandProcessor.getInstance();

    if (action.getCommandId()==m_cmdId) {
       cmd = CommandProcessor.createCommand(action.getCommand(), context);
    }

    if (cmd!=null) {
        cmd.setData(action.getValue("UserData"));
        try {
            processor.invoke(cmd);
        } catch (Exception e) { e.printStackTrace(); }
        ret = true;
    }

    return ret;
  }

  /**
   * Enables the action only when its UserData wizard is available in this context.
   */
  public boolean update(IdeAction action, Context context) {
    boolean ret = false;

    if (action.getCommandId()==m_cmdId) {
       Wizard wizard = (Wizard)action.getValue("UserData");
       action.setEnabled(wizard.isAvailable(context));
       ret = true;
    }

    return ret;
  }
}
