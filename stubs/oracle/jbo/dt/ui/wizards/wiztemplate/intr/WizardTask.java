// Stand-in for the design-time framework's interface of the task a wizard runs on Finish.
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

public interface WizardTask {
    void reset();

    void init(WizardContext context, Node configSection, Node dataSection);

    boolean performTask(WizardUserSelection selection, Hashtable metadata);
}
