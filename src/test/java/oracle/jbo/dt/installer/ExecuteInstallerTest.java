/*
 * Runs ExecuteInstaller against fake homes in a temporary folder and checks the files, jar
 * versions and HTML log it leaves. Each end-to-end test builds an IDE home and a server home with
 * Homes, passes run a Properties set naming the type, option and both homes, and inspects the
 * result; paired runs check that uninstall or restore undoes an install. Other tests feed
 * descriptor file tags straight to performTask, expand macros, use the URL helpers, and start main
 * in its own JVM.
 */
package oracle.jbo.dt.installer;

import static oracle.jbo.dt.installer.Homes.read;
import static oracle.jbo.dt.installer.InstallerUtil.getBC4JVersion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Properties;

import oracle.jbo.Version;
import oracle.jbo.common.JboXMLUtil;
import oracle.xml.parser.v2.DOMParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExecuteInstallerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The IDE home, rebuilt for each test, from which the runtime jar and redistributables are
     * copied into the server homes.
     */
    private File oh;
    /**
     * Every freshly installed jar is expected to carry this version, since oracleHome builds its
     * runtime jar with it.
     */
    private final String ide = Version.getAsString();

    @Before
    public void setUp() throws Exception {
        oh = Homes.oracleHome(tmp.newFolder("oh"));
    }

    /**
     * Builds the settings for one run; more holds extra name, value pairs and must have an even
     * length, e.g. "RES_VERSION", "10.1.2.0.0" adds one property.
     */
    private Properties props(String type, String option, File home, String... more) {
        Properties p = new Properties();
        p.setProperty("type", type);
        p.setProperty("InstallOption", option);
        p.setProperty("DesHome", home.getPath());
        p.setProperty("OracleHome", oh.getPath());
        for (int i = 0; i < more.length; i += 2)
            p.setProperty(more[i], more[i + 1]);
        return p;
    }

    private void run(Properties p) {
        ExecuteInstaller executor = new ExecuteInstaller();
        executor.run(p);
        // The log is ended here so that tests read the HTML file only after the run has ended it.
        executor._log.endLog();
    }

    @Test
    public void tomcatInstallArchivesTheOldRuntimeAndRestorePutsItBack() throws Exception {
        File tc = tmp.newFolder("tomcat");
        // The old runtime is version 10.1.2.0.0, so install must archive it under
        // BC4JAR.10.1.2.0.0 with its relative path kept, as checked below.
        File jar = Homes.runtime(new File(tc, "common/lib/bc4jmt.jar"), "10.1.2.0.0");
        new File(tc, "webapps/cabo/x").mkdirs();

        run(props("TOMCAT", "install", tc));
        assertEquals(ide, getBC4JVersion(jar.getPath()));
        assertEquals("10.1.2.0.0", getBC4JVersion(tc + "/BC4JAR.10.1.2.0.0/common/lib/bc4jmt.jar"));
        assertFalse(new File(tc, "webapps/cabo").exists());
        assertTrue(read(new File(oh, "tomcat.html")).contains("Copied  " + oh + "/BC4J/lib/bc4jmt.jar"));

        // RES_VERSION picks the archive folder to restore from; afterwards the old jar is back and
        // the folder is gone.
        run(props("TOMCAT", "restore", tc, "RES_VERSION", "10.1.2.0.0"));
        assertEquals("10.1.2.0.0", getBC4JVersion(jar.getPath()));
        assertFalse(new File(tc, "BC4JAR.10.1.2.0.0").exists());
    }

    @Test
    public void oc4jInstallRegistersTheRuntimeAndUninstallRemovesIt() throws Exception {
        File oc4j = Homes.oc4jHome(tmp.newFolder("oc4j"), "10.1.3.1.0", "home");
        File config = new File(oc4j, "j2ee/home/config");

        // Oc4jInstanceName selects j2ee/<name>/config as the folder whose server, application, web
        // site and properties files are edited.
        run(props("OC4J", "install", oc4j, "Oc4jInstanceName", "home"));
        assertEquals(ide, getBC4JVersion(oc4j + "/BC4J/lib/bc4jmt.jar"));
        assertTrue(new File(oc4j, "BC4J/redist/datatags.ear").exists());
        // The ear path is relative to the config folder, three levels up to the home's
        // BC4J/redist.
        assertTrue(read(new File(config, "server.xml")).contains("<application name=\"datatags\" path=\"../../../BC4J/redist/datatags.ear\""));
        assertTrue(read(new File(config, "application.xml")).contains("<import-shared-library name=\"adf.oracle.domain\"/>"));
        assertTrue(read(new File(config, "default-web-site.xml")).contains("application=\"datatags\""));
        assertTrue(read(new File(config, "oc4j.properties")).contains("jbo.server.in_oc4j=true"));

        run(props("OC4J", "uninstall", oc4j, "Oc4jInstanceName", "home"));
        assertFalse(new File(oc4j, "BC4J/lib/bc4jmt.jar").exists());
        assertFalse(read(new File(config, "server.xml")).contains("datatags"));
        assertFalse(read(new File(config, "application.xml")).contains("adf.oracle.domain"));
        assertFalse(read(new File(config, "default-web-site.xml")).contains("datatags"));
        assertFalse(read(new File(config, "oc4j.properties")).contains("jbo.server.in_oc4j"));
    }

    @Test
    public void asInstallConfiguresTheNamedInstance() throws Exception {
        File as = Homes.oc4jHome(tmp.newFolder("as"), "10.1.3.1.0", "oc4j_1");
        File instance = new File(as, "j2ee/oc4j_1");

        run(props("AS", "install", as, "Oc4jInstanceName", "oc4j_1"));
        assertEquals(ide, getBC4JVersion(as + "/BC4J/lib/bc4jmt.jar"));
        assertTrue(read(new File(instance, "config/server.xml")).contains("name=\"datatags\""));
        assertTrue(read(new File(instance, "config/oc4j.properties")).contains("jbo.server.in_oc4j=true"));
        assertTrue(read(new File(oh, "as.html")).contains("restart OC4J instances"));
    }

    @Test
    public void jbossInstallThenUninstall() throws Exception {
        File jboss = tmp.newFolder("jboss");
        run(props("JBOSS", "install", jboss));
        assertEquals(ide, getBC4JVersion(jboss + "/server/default/lib/bc4jmt.jar"));
        run(props("JBOSS", "uninstall", jboss));
        assertFalse(new File(jboss, "server/default/lib/bc4jmt.jar").exists());
    }

    @Test
    public void weblogicInstallWritesTheSetupScriptsIntoTheDomain() throws Exception {
        File wl = tmp.newFolder("wl");
        File domain = tmp.newFolder("domains", "d");
        // UserHome names the domain, which receives both setup scripts, while the runtime goes
        // under the WebLogic home.
        run(props("WEBLOGIC", "install", wl, "UserHome", domain.getPath()));
        assertEquals(ide, getBC4JVersion(wl + "/ADF/lib/bc4jmt.jar"));
        // Each script sets ADF_LIB to the absolute ADF/lib path, the shell one ending in a newline
        // and the batch one in carriage return plus newline.
        assertTrue(read(new File(domain, "setupadf.sh")).contains("ADF_LIB=" + wl + "/ADF/lib\n"));
        assertTrue(read(new File(domain, "setupadf.cmd")).contains("set ADF_LIB=" + wl + "/ADF/lib\r\n"));
    }

    @Test
    public void commandLineMessages() throws Exception {
        // runMain gives the output and then the exit code; -version prints the version line with a
        // blank line and exits with 0.
        String[] r = Homes.runMain(ExecuteInstaller.class, "-version");
        assertEquals("The version for the ADF libraries being installed is " + ide + "\n\n", r[0]);
        assertEquals("0", r[1]);
        // Without arguments, and with a path that cannot be loaded, main prints the matching
        // message and exits with 1.
        r = Homes.runMain(ExecuteInstaller.class);
        assertEquals(Res.getString(Res.PROPERTIES_FILE_REQD) + "\n1", r[0] + r[1]);
        r = Homes.runMain(ExecuteInstaller.class, tmp.getRoot() + "/missing.properties");
        assertEquals(Res.getString(Res.PROPERTIES_FILE_NOT_LOADED) + "\n1", r[0] + r[1]);

        File f = new File(tmp.getRoot(), "as.properties");
        // The AS type refuses uninstall with its own message and exit code 1.
        props("AS", "uninstall", tmp.getRoot()).store(new java.io.FileOutputStream(f), null);
        r = Homes.runMain(ExecuteInstaller.class, f.getPath());
        assertEquals(Res.getString(Res.UNINSTALL_NOTSUPPORTED) + "\n1", r[0] + r[1]);
        props("FOO", "restore", tmp.getRoot()).store(new java.io.FileOutputStream(f), null);
        assertTrue(Homes.runMain(ExecuteInstaller.class, f.getPath())[0].startsWith("Can't run this type: FOO\n"));
    }

    /** Runs the tags of a descriptor's default select the way run() does. */
    private void perform(String tags, Properties p) throws Exception {
        // Wraps the tags in the default select of a wizdata root, the shape a descriptor has.
        DOMParser parser = JboXMLUtil.createDOMParser(false);
        parser.parse(new ByteArrayInputStream(("<wizdata><select name=\"default\">" + tags + "</select></wizdata>").getBytes()));
        ExecuteInstaller executor = new ExecuteInstaller();
        executor._log.startLogExternal(tmp.getRoot() + "/rules.html");
        executor.performTask(parser.getDocument().getDocumentElement(), p);
        executor._log.endLog();
    }

    @Test
    public void fileTagAttributesDecideWhatInstallUninstallAndRestoreTouch() throws Exception {
        File home = tmp.newFolder("home");
        Homes.file(new File(oh, "a"), "new a");
        Homes.file(new File(oh, "b"), "new b");
        Homes.file(new File(home, "a"), "old a");
        Homes.file(new File(home, "b"), "old b");
        Homes.file(new File(home, "c"), "old c");
        // Three tags: a with no backup and no uninstall, b marked last, and c filled from b's
        // source but with overwrite off.
        String tags = "<file in=\"{%OracleHome%}/a\" out=\"{%DesHome%}/a\" backup=\"false\" uninstall=\"false\"/>"
                    + "<file in=\"{%OracleHome%}/b\" out=\"{%DesHome%}/b\" last=\"true\"/>"
                    + "<file in=\"{%OracleHome%}/b\" out=\"{%DesHome%}/c\" overwrite=\"false\"/>";

        // With no installed version there is no backup, and overwrite="false" still keeps c.
        perform(tags.substring(tags.lastIndexOf("<file")), props("X", "install", home));
        assertEquals("old c", read(new File(home, "c")));
        // With BC4JVersion 1.0 the backup folder is BC4JAR.1.0: b and c are backed up, a is not, b
        // is replaced, and a and c keep their old text.
        perform(tags, props("X", "install", home, "BC4JVersion", "1.0"));
        assertEquals("old a", read(new File(home, "a")));
        assertFalse(new File(home, "BC4JAR.1.0/a").exists());
        assertEquals("new b", read(new File(home, "b")));
        assertEquals("old b", read(new File(home, "BC4JAR.1.0/b")));
        assertEquals("old c", read(new File(home, "c")));
        assertEquals("old c", read(new File(home, "BC4JAR.1.0/c")));

        // Uninstall deletes b but leaves a, whose tag says uninstall false, and c.
        perform(tags, props("X", "uninstall", home));
        assertEquals("old a", read(new File(home, "a")));
        assertFalse(new File(home, "b").exists());
        assertEquals("old c", read(new File(home, "c")));

        // The tag marked last removes the whole backup folder, so c's backup stays unrestored.
        Homes.file(new File(home, "c"), "changed c");
        // RES_VERSION 1.0 restores from BC4JAR.1.0: b gets its old text back and the folder is
        // removed.
        perform(tags, props("X", "restore", home, "RES_VERSION", "1.0"));
        assertEquals("old b", read(new File(home, "b")));
        assertEquals("changed c", read(new File(home, "c")));
        assertFalse(new File(home, "BC4JAR.1.0").exists());
    }

    @Test
    public void macrosExpandFromTheInstallProperties() {
        ExecuteInstaller executor = new ExecuteInstaller();
        // performTask with no element still takes the properties that the macros below are
        // expanded from.
        executor.performTask(null, props("X", "install", new File("/srv/x")));
        // Each {%Name%} is replaced by that property wherever it stands, e.g. DesHome /srv/x turns
        // {%DesHome%}/lib into /srv/x/lib.
        assertEquals("/srv/x/lib/" + oh + "/a", executor.evaluateFileNameMacro("{%DesHome%}/lib/{%OracleHome%}/a"));
        assertEquals("null/a", executor.evaluateFileNameMacro("{%Unset%}/a"));
    }

    @Test
    public void weblogicHomeIsWrittenRelativeToTheDomain() {
        // From the domain /srv/domains/d the spec climbs two levels to /srv and down to wl; wlx
        // shares only the text prefix wl, so it counts as a sibling.
        assertEquals("../../wl", URLFileSystem.toRelativeSpec(URLFactory.newURL("/srv/wl"), URLFactory.newURL("/srv/domains/d/.")));
        assertEquals("../wl", URLFileSystem.toRelativeSpec(URLFactory.newURL("/srv/wl"), URLFactory.newURL("/srv/wlx/.")));
        assertEquals("wl/x", URLFileSystem.toRelativeSpec(URLFactory.newURL("/srv/wl/x"), URLFactory.newURL("/srv/.")));
    }

    @Test
    public void urlsKeepTheirUserInfoAndDotFilesAndCopiesMakeTheirFolder() throws Exception {
        assertEquals("http://u:p@h:8/x?q", URLFactory.copyURL(new java.net.URL("http://u:p@h:8/x?q")).toString());
        File dot = Homes.file(new File(tmp.getRoot(), ".x"), "dot");
        assertTrue(URLFileSystem.exists(URLFactory.newFileURL(dot.getPath())));
        File to = new File(tmp.getRoot(), "new/folder/y");
        URLFileSystem.copy(URLFactory.newFileURL(dot.getPath()), to);
        assertEquals("dot", read(to));
    }
}
