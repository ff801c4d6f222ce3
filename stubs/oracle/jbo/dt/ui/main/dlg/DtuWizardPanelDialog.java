// Stand-in for the design-time framework's modal dialog around one wizard page, with Finish and
// Cancel. Finish runs the page's leave and onFinish and closes the dialog when both agree.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class DtuWizardPanelDialog extends JDialog implements DtiDialog {
    private DtuWizardPanel page;
    private boolean finished;

    public DtuWizardPanelDialog(Frame owner, String title, String helpTopic) {
        super(owner, title, true);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton finish = new JButton("Finish");
        JButton cancel = new JButton("Cancel");
        finish.addActionListener(e -> {
            if (page.leave(1) && page.onFinish(null)) {
                finished = true;
                dispose();
            }
        });
        cancel.addActionListener(e -> dispose());
        buttons.add(finish);
        buttons.add(cancel);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    public void setWizardPanel(DtuWizardPanel page) {
        this.page = page;
        getContentPane().add(page, BorderLayout.CENTER);
    }

    public boolean showSubDialog() {
        page.enter(null);
        setSize(480, 400);
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return finished;
    }
}
