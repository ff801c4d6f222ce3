/*
 * Runs the Wizard carried as this command's data in the current context, and returns 0 when invoke
 * reports true and 1 otherwise.
 */
package oracle.jbo.dt.installer;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.wizard.Wizard;

public abstract class FrameWorkCommand extends Command {
  public FrameWorkCommand(int cmdid) {
    super(cmdid);
  }

  public int doit() throws Exception {
    Context context = getContext();
    Wizard wizard = (Wizard)getData();
    boolean ret = wizard.invoke(context);

    return ret?0:1;
  }
}
