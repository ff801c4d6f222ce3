// Stand-in for the design-time framework's wizard engine. It shows one modal dialog for a
// descriptor: <wizard bundle="..." title="key"> with a <welcome heading="key" text="key"/> page,
// <page class="..." title="key"/> pages in order, and one <WizardTask class="..."> whose optional
// <config> and <wizdata> children go to the task. Keys are read from the named ResourceBundle.
// Finish runs the task and returns true; Cancel returns false.
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * launchWizard must follow setWizardDef, since it reads the stored root element. It turns each
 * welcome or page element into a CardLayout card named by its index and keeps the titles in the
 * same order. show sets current, enters the page, and enables Back, Next and Finish by that index.
 * Next and Finish go ahead only when leave lets the current BaseOracleWizardPanel go, and the task
 * class is loaded and run only after Finish. The Context argument and setUp are ignored here.
 */
public class InstallerWizardEngine {
    private final BaseWizardState state;
    private Element def;
    private final List pages = new ArrayList();
    private final List titles = new ArrayList();
    private final JLabel title = new JLabel();
    private final CardLayout cards = new CardLayout();
    private final JPanel deck = new JPanel(cards);
    private final JButton back = new JButton("< Back");
    private final JButton next = new JButton("Next >");
    private final JButton finish = new JButton("Finish");
    private final JButton cancel = new JButton("Cancel");
    private JDialog dialog;
    private int current;
    private boolean finished;

    public InstallerWizardEngine(BaseWizardState state, Context context) {
        this.state = state;
    }

    public void setUp(Object setup) {
    }

    public void setWizardDef(Document document) {
        def = document.getDocumentElement();
    }

    public boolean launchWizard() {
        ResourceBundle rb = ResourceBundle.getBundle(def.getAttribute("bundle"));
        Element task = null;
        try {
            for (Node n = def.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeName().equals("welcome")) {
                    JPanel welcome = new JPanel(new BorderLayout());
                    JLabel heading = new JLabel(rb.getString(((Element) n).getAttribute("heading")));
                    heading.setFont(heading.getFont().deriveFont(Font.BOLD));
                    DtuHintText text = new DtuHintText();
                    text.setText(rb.getString(((Element) n).getAttribute("text")));
                    welcome.add(heading, BorderLayout.NORTH);
                    welcome.add(text, BorderLayout.CENTER);
                    addPage(welcome, rb.getString(((Element) n).getAttribute("heading")));
                } else if (n.getNodeName().equals("page")) {
                    JComponent page = (JComponent) Class.forName(((Element) n).getAttribute("class"))
                        .getDeclaredConstructor().newInstance();
                    if (page instanceof BaseOracleWizardPanel)
                        ((BaseOracleWizardPanel) page).setWizardState(state);
                    addPage(page, rb.getString(((Element) n).getAttribute("title")));
                } else if (n.getNodeName().equals("WizardTask")) {
                    task = (Element) n;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        dialog = new JDialog(SysIde.getIdeFrame(), rb.getString(def.getAttribute("title")), true);
        title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize() + 4f));
        title.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        deck.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
        back.addActionListener(e -> show(current - 1));
        next.addActionListener(e -> {
            if (leave())
                show(current + 1);
        });
        finish.addActionListener(e -> {
            if (leave()) {
                finished = true;
                dialog.dispose();
            }
        });
        cancel.addActionListener(e -> dialog.dispose());
        dialog.getContentPane().add(title, BorderLayout.NORTH);
        dialog.getContentPane().add(deck, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.setSize(560, 420);
        dialog.setLocationRelativeTo(dialog.getOwner());
        show(0);
        dialog.setVisible(true);
        if (!finished)
            return false;

        try {
            WizardTask wizardTask = (WizardTask) Class.forName(task.getAttribute("class"))
                .getDeclaredConstructor().newInstance();
            WizardContext context = new WizardContext();
            context.setProperty("WizardState", state);
            wizardTask.init(context, child(task, "config"), child(task, "wizdata"));
            wizardTask.performTask(new WizardUserSelection(), new Hashtable());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private void addPage(JComponent page, String pageTitle) {
        deck.add(page, String.valueOf(pages.size()));
        pages.add(page);
        titles.add(pageTitle);
    }

    private boolean leave() {
        Object page = pages.get(current);
        return !(page instanceof BaseOracleWizardPanel) || ((BaseOracleWizardPanel) page).leave();
    }

    private void show(int index) {
        current = index;
        Object page = pages.get(index);
        if (page instanceof BaseOracleWizardPanel)
            ((BaseOracleWizardPanel) page).enter();
        title.setText((String) titles.get(index));
        cards.show(deck, String.valueOf(index));
        back.setEnabled(index > 0);
        next.setEnabled(index < pages.size() - 1);
        finish.setEnabled(index == pages.size() - 1);
    }

    private static Node child(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeName().equals(name))
                return n;
        return null;
    }
}
