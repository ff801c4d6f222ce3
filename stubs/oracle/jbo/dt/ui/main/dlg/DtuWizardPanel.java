// Stand-in for the design-time framework's page of a DtiDialog.
package oracle.jbo.dt.ui.main.dlg;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.jbo.dt.objects.JboNamedObject;

public class DtuWizardPanel extends JPanel {
    public DtuWizardPanel(DtiDialog dialog) {
    }

    public void enter(JboNamedObject node) {
    }

    public boolean leave(int direction) {
        return true;
    }

    public boolean onFinish(JboNamedObject node) {
        return true;
    }

    public Border createComponentBorder() {
        return BorderFactory.createEtchedBorder();
    }

    /** The stand-in dialog has no Help button to open it. */
    public void setHelpUrl(String url) {
    }
}
