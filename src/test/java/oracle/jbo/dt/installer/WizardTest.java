/*
 * Loads the installer add-in once as the IDE would, with the ide.oracle.home property pointing at
 * a fake IDE home, and drives each wizard from its Tools menu entry. A wizard runs on the event
 * thread through choose, while the test thread finds its window by title, types paths, clicks
 * buttons and answers message boxes with Gui, then checks the installed files and waits for the
 * log window. Two tests call the add-in's help jar copy and the version comparison directly.
 */
package oracle.jbo.dt.installer;

import static oracle.jbo.dt.installer.Homes.read;
import static oracle.jbo.dt.installer.InstallerUtil.getBC4JVersion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarFile;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Ide;
import oracle.ide.controller.MenuManager;
import oracle.ide.keyboard.XMLKeyStrokeContext;
import oracle.jbo.Version;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The add-in as the IDE loads it, and each installer wizard chosen from its menu. */
public class WizardTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Static because loadAddin fills it once for the whole class.
     */
    private static File oh;
    private static JMenu installers;
    private final String ide = Version.getAsString();

    @BeforeClass
    public static void loadAddin() throws Exception {
        oh = Homes.oracleHome(tmp.newFolder("oh"));
        // Set before initialize; the log windows checked in logShown are titled with paths under
        // this home.
        System.setProperty("ide.oracle.home", oh.getPath());
        // initialize builds menus, so it runs on the event thread.
        Gui.onEdt(() -> {
            new FrameWorkInstallerAddin().initialize();
            return null;
        });
        // The installer submenu is expected as the first item of Tools.
        installers = (JMenu) MenuManager.getJMenu("Tools").getMenuComponent(0);
    }

    @After
    public void closeLogs() throws Exception {
        // Gui.window matches titles by prefix, so a log left open could satisfy a later lookup.
        Gui.closeLogs();
    }

    /** Chooses Tools > ADF Runtime Installer > entry; the flag is set when the wizard has ended. */
    private AtomicBoolean choose(String entry) {
        // Matches the exact entry text; an unknown entry fails with its name.
        for (Component c : installers.getMenuComponents())
            if (((JMenuItem) c).getText().equals(entry))
                return Gui.start(((JMenuItem) c)::doClick);
        throw new AssertionError(entry);
    }

    private void logShown(String name) throws Exception {
        // The log window's title is the full path of the log file under the IDE home's
        // jdev/system/oracle.BC4J.
        Gui.window(new File(oh, "jdev/system/oracle.BC4J/" + name).getPath());
    }

    @Test
    public void toolsMenuHoldsTheFiveInstallersEachInAKeyStrokeContext() throws Exception {
        assertEquals("ADF Runtime Installer", installers.getText());
        String[] entries = { "Standalone OC4J...", "Oracle Application Server...", "Tomcat...", "JBoss...", "WebLogic ..." };
        // Exactly five entries, in this order.
        assertEquals(entries.length, installers.getMenuComponentCount());
        for (int i = 0; i < entries.length; i++) {
            JMenuItem item = (JMenuItem) installers.getMenuComponent(i);
            assertEquals(entries[i], item.getText());
            boolean inContext = false;
            for (Object context : Ide.getKeyStrokeContextRegistry().getContexts())
                inContext |= ((XMLKeyStrokeContext) context).getAllActions(true).contains(item.getAction());
            assertTrue(entries[i], inContext);
        }
        // Cancel must end the wizard, or await would time out after twenty seconds.
        AtomicBoolean done = choose("JBoss...");
        Gui.click(Gui.window("ADF Runtime Installer for JBOSS"), "Cancel");
        Gui.await(done);
    }

    @Test
    public void oc4jWizardChecksTheInstanceThenInstallsAndConfigures() throws Exception {
        File oc4j = Homes.oc4jHome(tmp.newFolder("oc4j"), "10.1.3.1.0", "home");
        AtomicBoolean done = choose("Standalone OC4J...");
        Window w = Gui.window("ADF Runtime Installer for Standalone OC4J");
        Gui.click(w, "Next");
        // The panel has two fields, home and instance; instance nosuch is refused with a message
        // naming j2ee/nosuch.
        Gui.type(w, oc4j.getPath(), "nosuch");
        Gui.click(w, "Next");
        assertEquals(Res.format(Res.WRONG_OC4JINSTANCE, oc4j + "/j2ee/nosuch", "an OC4J root"), Gui.answer("OK"));
        Gui.type(w, oc4j.getPath(), "home");
        Gui.click(w, "Next");
        // No runtime is installed yet, so the version reads None; Install is enabled while
        // Uninstall and Restore are not.
        assertTrue(Gui.text(w).contains(Res.format(Res.EXIST_BC4J_VERSION, Res.getString(Res.NONE))));
        assertTrue(Gui.enabled(w, "Install"));
        assertFalse(Gui.enabled(w, "Uninstall"));
        assertFalse(Gui.enabled(w, "Restore"));
        Gui.click(w, "Next");
        Gui.click(w, "Finish");
        Gui.await(done);
        assertEquals(ide, getBC4JVersion(oc4j + "/BC4J/lib/bc4jmt.jar"));
        assertTrue(read(new File(oc4j, "j2ee/home/config/server.xml")).contains("name=\"datatags\""));
        logShown("extoc4j.html");
    }

    @Test
    public void asWizardOffersNoUninstallAndRestoresAnArchivedVersion() throws Exception {
        File as = Homes.oc4jHome(tmp.newFolder("as"), "10.1.3.1.0", "home");
        File jar = Homes.runtime(new File(as, "BC4J/lib/bc4jmt.jar"), "10.1.2.0.0");
        Homes.runtime(new File(as, "BC4JAR.9.0.5.2/BC4J/lib/bc4jmt.jar"), "9.0.5.2");
        AtomicBoolean done = choose("Oracle Application Server...");
        Window w = Gui.window("ADF Runtime Installer for Oracle Application Server");
        Gui.click(w, "Next");
        Gui.type(w, as.getPath());
        Gui.click(w, "Next");
        assertTrue(Gui.enabled(w, "Install"));
        // Uninstall stays disabled here even with a runtime present.
        assertFalse(Gui.enabled(w, "Uninstall"));
        Gui.click(w, "Restore");
        Gui.click(w, "Next");
        assertEquals(Res.format(Res.BC4J_RESTORE_CHECK, "9.0.5.2"), Gui.answer("Yes"));
        // The restore summary is followed by a blank line and a note.
        assertTrue(Gui.text(w).contains(Res.format(Res.RESTORE_SUMMARY, "9.0.5.2") + "\n\n" + Res.getString(Res.IAS_903)));
        Gui.click(w, "Finish");
        Gui.await(done);
        assertEquals("9.0.5.2", getBC4JVersion(jar.getPath()));
        assertFalse(new File(as, "BC4JAR.9.0.5.2").exists());
        logShown("ias.html");
    }

    @Test
    public void tomcatWizardRefusesAWrongHomeThenInstallsIntoCommonLib() throws Exception {
        File tc = tmp.newFolder("tomcat");
        Homes.file(new File(tc, "server/lib/catalina.jar"), "");
        new File(tc, "webapps/cabo").mkdirs();
        new File(tc, "webapps/webapp").mkdirs();
        AtomicBoolean done = choose("Tomcat...");
        Window w = Gui.window("ADF Runtime Installer for Tomcat");
        Gui.click(w, "Next");
        // oh lacks the server/lib/catalina.jar that tc was given, and is refused as a Tomcat home.
        Gui.type(w, oh.getPath());
        Gui.click(w, "Next");
        assertEquals(Res.format(Res.WRONG_HOME, oh.getPath(), "a Tomcat home"), Gui.answer("OK"));
        Gui.type(w, tc.getPath());
        Gui.click(w, "Next");
        Gui.click(w, "Next");
        assertTrue(Gui.text(w).contains(Res.format(Res.INSTALL_SUMMARY, ide) + "\n\nTomcat home directory:\n" + tc));
        // The summary page enables the UIX button for this wizard.
        assertTrue(Gui.enabled(w, Res.getString(Res.UIX_BUTTON)));
        Gui.click(w, "Finish");
        Gui.await(done);
        assertEquals(ide, getBC4JVersion(tc + "/common/lib/bc4jmt.jar"));
        // Install removes the webapps/webapp folder.
        assertFalse(new File(tc, "webapps/webapp").exists());
        logShown("Tomcat.html");
    }

    @Test
    public void jbossWizardAsksBeforeReinstallingAndUninstalls() throws Exception {
        File jboss = tmp.newFolder("jboss");
        Homes.file(new File(jboss, "server/default/lib/jboss.jar"), "");
        // jboss already holds a runtime of the IDE's own version; empty holds none, so Uninstall
        // is enabled only for jboss.
        File jar = Homes.runtime(new File(jboss, "server/default/lib/bc4jmt.jar"), ide);
        File empty = tmp.newFolder("jboss-empty");
        Homes.file(new File(empty, "server/default/lib/jboss.jar"), "");
        AtomicBoolean done = choose("JBoss...");
        Window w = Gui.window("ADF Runtime Installer for JBOSS");
        Gui.click(w, "Next");
        Gui.type(w, empty.getPath());
        Gui.click(w, "Next");
        assertFalse(Gui.enabled(w, "Uninstall"));
        Gui.click(w, "< Back");
        Gui.type(w, jboss.getPath());
        Gui.click(w, "Next");
        assertTrue(Gui.enabled(w, "Uninstall"));
        Gui.click(w, "Uninstall");
        // After Uninstall was chosen for jboss, switching to the empty home still leads to the
        // install summary.
        Gui.click(w, "< Back");
        Gui.type(w, empty.getPath());
        Gui.click(w, "Next");
        Gui.click(w, "Next");
        assertTrue(Gui.text(w).contains(Res.format(Res.INSTALL_SUMMARY, ide)));
        Gui.click(w, "< Back");
        Gui.click(w, "< Back");
        Gui.type(w, jboss.getPath());
        Gui.click(w, "Next");
        Gui.click(w, "Next");
        // Reinstalling the same version asks first; answering No keeps the wizard on the option
        // page.
        assertEquals(Res.getString(Res.BC4J_VERSION_CHECK), Gui.answer("No"));
        assertTrue(Gui.enabled(w, "Uninstall"));
        Gui.click(w, "Uninstall");
        Gui.click(w, "Next");
        // Uninstall asks for confirmation before its summary is shown.
        assertEquals(Res.getString(Res.BC4J_UNINSTALL_CHECK), Gui.answer("Yes"));
        assertTrue(Gui.text(w).contains(Res.getString(Res.UNINSTALL_SUMMARY) + "\n\nJBoss home directory:\n" + jboss));
        assertTrue(Gui.enabled(w, Res.getString(Res.UIX_BUTTON)));
        Gui.click(w, "Finish");
        Gui.await(done);
        assertFalse(jar.exists());
        logShown("jboss.html");
    }

    @Test
    public void weblogicWizardInstallsIntoAdfLibAndWritesTheDomainScripts() throws Exception {
        File wl = tmp.newFolder("wl");
        Homes.file(new File(wl, "server/lib/weblogic.jar"), "");
        File domain = tmp.newFolder("domains", "d");
        AtomicBoolean done = choose("WebLogic ...");
        Window w = Gui.window("ADF Runtime Installer for WebLogic");
        Gui.click(w, "Next");
        Gui.type(w, wl.getPath());
        Gui.click(w, "Next");
        // The parent folder lacks config.xml and is refused as a domain.
        Gui.type(w, domain.getParent());
        Gui.click(w, "Next");
        assertEquals(Res.format(Res.WRONG_HOME, domain.getParent(), "a WebLogic Domain "), Gui.answer("OK"));
        // With config.xml in place the domain is accepted.
        Homes.file(new File(domain, "config.xml"), "");
        Gui.type(w, domain.getPath());
        Gui.click(w, "Next");
        Gui.click(w, "Next");
        Gui.click(w, "Finish");
        Gui.await(done);
        assertEquals(ide, getBC4JVersion(wl + "/ADF/lib/bc4jmt.jar"));
        assertTrue(read(new File(domain, "setupadf.sh")).contains(wl + "/ADF/lib"));
        assertTrue(read(new File(domain, "setupadf.cmd")).contains(wl + "/ADF/lib"));
        logShown("weblogic.html");
    }

    @Test
    public void helpJarIsCopiedOnceIntoTheIdeHelpFolder() throws Exception {
        // The target folder is created first, under the IDE home.
        File ohj = new File(Ide.getHomeDirectory(), "doc/ohj");
        ohj.mkdirs();
        new FrameWorkInstallerAddin().installHelpJarSet();
        File jar = new File(ohj, "bc4j_framework_installer.jar");
        assertNotNull(new JarFile(jar).getEntry("f1_depbc4jfiwiz_uix_migration.html"));
        Homes.file(jar, "kept");
        // A second call leaves an existing jar as it is, so the kept text survives.
        new FrameWorkInstallerAddin().installHelpJarSet();
        assertEquals("kept", read(jar));
    }

    @Test
    public void versionsCompareByTheirNumberedParts() {
        InstallOptionPanel panel = new InstallOptionPanel("/BC4J/lib/bc4jmt.jar");
        // Parts compare as numbers: 10 beats 9 even though 10 sorts first as text.
        assertTrue(panel.compareVersion("10.1.3.2.0", "9.0.5.2.0") > 0);
        // The first difference is the third part, 2 against 3.
        assertTrue(panel.compareVersion("10.1.2.0.0", "10.1.3.0.0") < 0);
        assertEquals(0, panel.compareVersion("10.1.3", "10.1.3"));
    }
}
