// Stand-in for the design-time framework's interface of a dialog that holds wizard pages.
package oracle.jbo.dt.ui.main.dlg;

public interface DtiDialog {
}
