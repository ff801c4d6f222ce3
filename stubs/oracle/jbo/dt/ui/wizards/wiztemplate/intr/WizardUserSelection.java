// Stand-in for the design-time framework's record of a wizard user's choices.
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

public class WizardUserSelection {
}
