package oracle.jbo.dt.installer.uixmig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;

import oracle.jbo.dt.installer.Gui;
import oracle.jbo.dt.installer.Homes;
import oracle.jbo.dt.installer.Res;
import oracle.jbo.dt.installer.tomcat.TomcatSummaryPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UixMigrationTest {
    /**
     * A fresh folder for each test, removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Makes <ws>/<name>/public_html and returns it, so "w1/a" gives workspace w1 and project a.
     * With uixJar set, an empty file of that name goes into WEB-INF/lib.
     */
    private File project(File ws, String name, String uixJar) throws Exception {
        File html = new File(ws, name + "/public_html");
        html.mkdirs();
        if (uixJar != null)
            Homes.file(new File(html, "WEB-INF/lib/" + uixJar), "");
        return html;
    }

    /** Presses Migrate... on the summary page; the flag is set when the dialog has ended. */
    private AtomicBoolean migrate(JFrame frame) throws Exception {
        JButton migrate = Gui.poll(() -> Gui.find(frame, JButton.class, b -> b.getText().equals(Res.getString(Res.UIX_BUTTON))));
        return Gui.start(migrate::doClick);
    }

    private void clickRow(JTree tree, String text) throws Exception {
        // Polls until a row with that label is shown, then sends one left click to the middle of
        // its bounds; the checks after Finish show this marks the project.
        Gui.poll(() -> {
            for (int row = 0; row < tree.getRowCount(); row++)
                if (tree.getPathForRow(row).getLastPathComponent().toString().equals(text)) {
                    Rectangle r = tree.getRowBounds(row);
                    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0,
                        r.x + r.width / 2, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
                    return tree;
                }
            return null;
        });
    }

    @Test
    public void migrateButtonCopiesCaboIntoTheCheckedUixProjects() throws Exception {
        File oh = Homes.oracleHome(tmp.newFolder("oh"));
        // Both properties stay set for the rest of the JVM.
        System.setProperty("ide.oracle.home", oh.getPath());
        File ws = tmp.newFolder("ws");
        System.setProperty("ide.workspaces", ws.getPath());
        // a and b carry different UIX jar names and both get listed, while plain has none.
        File a = project(ws, "w1/a", "uix2tags.jar");
        File plain = project(ws, "w1/plain", null);
        File b = project(ws, "w2/b", "uix2.jar");

        JFrame frame = Gui.onEdtFrame(new TomcatSummaryPanel());
        AtomicBoolean done = migrate(frame);
        // First round: Cancel must end the dialog without copying anything.
        Gui.click(Gui.window(Res.getString(Res.UIX_MIGRATION)), "Cancel");
        Gui.await(done);
        assertFalse(new File(a, "cabo").exists());

        done = migrate(frame);
        Window dialog = Gui.window(Res.getString(Res.UIX_MIGRATION));
        assertTrue(Gui.text(dialog).contains(Res.getString(Res.UIX_PROJECT_SELECTION)));
        JTree tree = Gui.poll(() -> Gui.find(dialog, JTree.class, t -> true));
        // getRowCount is read on every pass, so rows added by an expansion are expanded in the
        // same loop. Five rows means the root, two workspaces and two projects.
        Gui.poll(() -> {
            for (int row = 0; row < tree.getRowCount(); row++)
                tree.expandRow(row);
            return tree.getRowCount() == 5 ? tree : null;
        });
        // plain is missing from the list because it has no UIX jar.
        assertEquals("[Workspaces, w1, a, w2, b]", Gui.poll(() -> {
            StringBuffer rows = new StringBuffer();
            for (int row = 0; row < tree.getRowCount(); row++)
                rows.append(rows.length() == 0 ? "[" : ", ").append(tree.getPathForRow(row).getLastPathComponent());
            return rows.append("]").toString();
        }));
        clickRow(tree, "a");
        clickRow(tree, "b");
        Gui.click(dialog, "Finish");
        Gui.await(done);

        // Both projects get the cabo images and WEB-INF/lib/uix.jar but not WEB-INF/web.xml,
        // matching checkCaboWebInf: only files directly inside WEB-INF are left out.
        for (File html : new File[] { a, b }) {
            assertTrue(new File(html, "cabo/images/a.gif").exists());
            assertTrue(new File(html, "cabo/WEB-INF/lib/uix.jar").exists());
            assertFalse(new File(html, "cabo/WEB-INF/web.xml").exists());
        }
        assertFalse(new File(plain, "cabo").exists());
        String log = Homes.read(new File(oh, "jdev/system/oracle.BC4J/UixMigration.html"));
        assertTrue(log.contains(Res.format(Res.MIG_UPDATE, "a")) && log.contains(Res.format(Res.MIG_UPDATE, "b")));
        Gui.onEdt(() -> {
            frame.dispose();
            return null;
        });
        Gui.closeLogs();
    }

    @Test
    public void aMissingCaboArchiveIsNotReportedAsCopied() throws Exception {
        File html = project(tmp.newFolder("ws"), "w/p", "uix2.jar");
        // The fresh Oracle home holds no cabo archive, so updateCaboResource gives false instead
        // of reporting a copy.
        assertFalse(new UixThread(tmp.newFolder("oh").getPath(), new String[] { html.getPath() }).updateCaboResource());
    }

    @Test
    public void onlyFilesDirectlyInWebInfAreLeftOut() {
        // checkCaboWebInf uses neither the home nor the project list, so empty values do here.
        UixThread thread = new UixThread("", null);
        // WEB-INF matches in any case, and only one name may follow it: WEB-INF/lib/uix.jar is a
        // level deeper, and images/WEB-INF does not start with it.
        assertTrue(thread.checkCaboWebInf("WEB-INF/web.xml"));
        assertTrue(thread.checkCaboWebInf("web-inf/faces-config.xml"));
        assertFalse(thread.checkCaboWebInf("WEB-INF/lib/uix.jar"));
        assertFalse(thread.checkCaboWebInf("index.html"));
        assertFalse(thread.checkCaboWebInf("images/WEB-INF"));
    }
}
