// Stand-in for the design-time framework's long operation: run() goes on a worker thread behind a
// small wait window, and runWithWaitDialog returns once it has ended. Off the event thread, or
// without a display, there is no window.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public abstract class DtuLongOpThread implements Runnable {
    private JDialog dialog;
    private final JLabel[] lines = { new JLabel(" "), new JLabel(" ") };

    public void runWithWaitDialog(Component parent, String title, String text, boolean modal, boolean cancel) {
        Thread worker = new Thread(this, title);
        if (!GraphicsEnvironment.isHeadless() && SwingUtilities.isEventDispatchThread()) {
            dialog = new JDialog(parent == null ? null : SwingUtilities.getWindowAncestor(parent), title,
                                 Dialog.ModalityType.APPLICATION_MODAL);
            dialog.getContentPane().setLayout(new GridLayout(2, 1));
            ((JLabel) dialog.getContentPane().add(lines[0])).setBorder(BorderFactory.createEmptyBorder(4, 8, 0, 8));
            ((JLabel) dialog.getContentPane().add(lines[1])).setBorder(BorderFactory.createEmptyBorder(0, 8, 4, 8));
            dialog.setSize(560, 90);
            dialog.setLocationRelativeTo(parent);
            if (text != null)
                lines[0].setText(text);
            worker.start();
            // The worker's removeWaitDialog is queued on this thread, so it can only close the
            // window once this call shows it.
            dialog.setVisible(true);
        } else {
            worker.start();
        }
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void setWaitDialogText(String text) {
        setWaitDialogText(text, 0);
    }

    public void setWaitDialogText(final String text, final int line) {
        SwingUtilities.invokeLater(() -> lines[line == 0 ? 0 : 1].setText(text));
    }

    public void removeWaitDialog() {
        final JDialog d = dialog;
        if (d != null)
            SwingUtilities.invokeLater(d::dispose);
    }
}
