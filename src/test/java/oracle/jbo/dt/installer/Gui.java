package oracle.jbo.dt.installer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the windows as a user would: finds them by title and presses their buttons. */
public class Gui {
    /** Runs r on the event thread and returns at once; the flag is set when r has returned. */
    public static AtomicBoolean start(Runnable r) {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> {
            try {
                r.run();
            } finally {
                done.set(true);
            }
        });
        return done;
    }

    public static void await(AtomicBoolean done) throws Exception {
        poll(() -> done.get() ? done : null);
    }

    public static <T> T poll(Callable<T> c) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            T t = onEdt(c);
            if (t != null)
                return t;
        }
        throw new AssertionError("timed out");
    }

    /** Shows the component in a window of its own. */
    public static JFrame onEdtFrame(Component c) throws Exception {
        return onEdt(() -> {
            JFrame f = new JFrame();
            f.getContentPane().add(c);
            f.setSize(500, 400);
            f.setVisible(true);
            return f;
        });
    }

    public static <T> T onEdt(Callable<T> c) throws Exception {
        Object[] result = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = c.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return (T) result[0];
    }

    /** The showing window whose title starts with the text. */
    public static Window window(String title) throws Exception {
        return poll(() -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && title(w).startsWith(title))
                    return w;
            return null;
        });
    }

    static String title(Window w) {
        String t = w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
        return t == null ? "" : t;
    }

    /** The text of the showing message box, which is then answered with that button. */
    public static String answer(String button) throws Exception {
        JOptionPane pane = poll(() -> {
            for (Window w : Window.getWindows()) {
                JOptionPane p = w.isShowing() ? find(w, JOptionPane.class, x -> true) : null;
                if (p != null)
                    return p;
            }
            return null;
        });
        click(SwingUtilities.getWindowAncestor(pane), button);
        return String.valueOf(pane.getMessage());
    }

    /** The first showing component of that type that the test accepts, or null. */
    public static <T extends Component> T find(Container c, Class<T> type, Predicate<T> test) {
        for (Component child : c.getComponents()) {
            if (!child.isShowing())
                continue;
            if (type.isInstance(child) && test.test((T) child))
                return (T) child;
            if (child instanceof Container) {
                T t = find((Container) child, type, test);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /** Presses the button whose text starts with the given one, and waits until that is handled. */
    public static void click(Container c, String text) throws Exception {
        AbstractButton b = poll(() -> find(c, AbstractButton.class, x -> x.getText() != null && x.getText().startsWith(text)));
        SwingUtilities.invokeLater(b::doClick);
        onEdt(() -> null);
    }

    /** Types the texts into the text fields shown, in their order. */
    public static void type(Container c, String... texts) throws Exception {
        onEdt(() -> {
            List fields = new ArrayList();
            find(c, JTextField.class, f -> !fields.add(f));
            for (int i = 0; i < texts.length; i++)
                ((JTextField) fields.get(i)).setText(texts[i]);
            return null;
        });
    }

    /** The texts shown in labels and text areas, one a line. */
    public static String text(Container c) throws Exception {
        StringBuffer sb = new StringBuffer();
        onEdt(() -> find(c, JComponent.class, x -> {
            if (x instanceof JLabel)
                sb.append(((JLabel) x).getText()).append('\n');
            else if (x instanceof JTextArea)
                sb.append(((JTextArea) x).getText()).append('\n');
            return false;
        }));
        return sb.toString();
    }

    /** Whether a button whose text starts with the given one is shown and enabled. */
    public static boolean enabled(Container c, String text) throws Exception {
        return onEdt(() -> {
            AbstractButton b = find(c, AbstractButton.class, x -> x.getText() != null && x.getText().startsWith(text));
            return b != null && b.isEnabled();
        });
    }

    /** Closes the log windows left open. */
    public static void closeLogs() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows())
                if (title(w).endsWith(".html"))
                    w.dispose();
            return null;
        });
    }
}
