// Stand-in for the design-time framework's wizard page: the wizard engine hands it the state and
// calls enter() when it is shown and leave() before moving on.
package oracle.jbo.dt.common.wizard;

import javax.swing.JPanel;

public class BaseOracleWizardPanel extends JPanel {
    private BaseWizardState state;

    public BaseWizardState getWizardState() {
        return state;
    }

    public void setWizardState(BaseWizardState state) {
        this.state = state;
    }

    public void enter() {
    }

    public boolean leave() {
        return true;
    }
}
