/*
 * Exercises ConfigOC4J, a command-line tool. Its first argument picks the kind of file to edit:
 * -app for server.xml, -lib for application.xml, -web for web-site.xml and -prop for a properties
 * file. The file name comes next, then -add or -delete with their values. Each test builds its
 * files in a temporary folder through the Homes helpers and checks them afterwards as plain text.
 * Failing runs go through Homes.runMain, whose second result is "1" in each failing case here. The
 * last two tests cover the version check that chooses between shared libraries and plain library
 * paths.
 */
package oracle.jbo.dt.installer.extoc4j;

import static oracle.jbo.dt.installer.Homes.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.jbo.dt.installer.Homes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigOC4JTest {
    /**
     * A new folder for each test, removed afterwards, so each test may reuse names such as
     * server.xml.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each add is followed by its delete on the same file, so every kind of entry is checked to
     * round-trip.
     */
    @Test
    public void addsThenDeletesEachKindOfEntry() throws Exception {
        // The server file starts with only a default application, so the text after the delete can
        // be compared with this exact string.
        File server = Homes.file(tmp.newFile("server.xml"), "<application-server><application name=\"default\" path=\"d.ear\"/></application-server>");
        // After -add come the application name, its EAR path and the start flag, which reappears
        // as start="true" in the next check.
        ConfigOC4J.main(new String[] { "-app", server.getPath(), "-add", "datatags", "../../../BC4J/redist/datatags.ear", "true" });
        String s = read(server);
        assertTrue(s.contains("<application name=\"datatags\" path=\"../../../BC4J/redist/datatags.ear\" start=\"true\"/>"));
        // This -app add also writes a shared-library element at 10.1.3.2.0, unlike the installer
        // run on a 10.1.2 home in the last test.
        assertTrue(s.contains("<shared-library library-compatible=\"true\" name=\"adf.oracle.domain\" version=\"10.1.3.2.0\">"));
        ConfigOC4J.main(new String[] { "-app", server.getPath(), "-delete", "datatags" });
        // endsWith lets the rewritten file carry text ahead of the root element, but the element
        // tree must come back exactly.
        assertTrue(read(server).endsWith("<application-server><application name=\"default\" path=\"d.ear\"/></application-server>"));

        File app = Homes.file(tmp.newFile("application.xml"), "<orion-application/>");
        ConfigOC4J.main(new String[] { "-lib", app.getPath(), "-add", "false" });
        assertTrue(read(app).contains("<library path=\"../../../BC4J/lib\"/>"));
        ConfigOC4J.main(new String[] { "-lib", app.getPath(), "-delete" });
        // The delete leaves no "library" text at all in application.xml.
        assertFalse(read(app).contains("library"));

        File site = Homes.file(tmp.newFile("web-site.xml"), "<web-site/>");
        // The values after -add are the application name, the web-app name and the context root;
        // load-on-startup="true" is written without being passed.
        ConfigOC4J.main(new String[] { "-web", site.getPath(), "-add", "datatags", "webapp", "/webapp" });
        assertTrue(read(site).contains("<web-app application=\"datatags\" load-on-startup=\"true\" name=\"webapp\" root=\"/webapp\"/>"));
        ConfigOC4J.main(new String[] { "-web", site.getPath(), "-delete", "datatags" });
        assertFalse(read(site).contains("web-app"));

        // Not created beforehand, so the -add run has to create the properties file itself.
        File props = new File(tmp.getRoot(), "oc4j.properties");
        ConfigOC4J.main(new String[] { "-prop", props.getPath(), "-add" });
        assertTrue(read(props).contains("jbo.server.in_oc4j=true"));
        ConfigOC4J.main(new String[] { "-prop", props.getPath(), "-delete" });
        // Delete drops the whole key, not only its value.
        assertFalse(read(props).contains("jbo.server.in_oc4j"));
    }

    @Test
    public void aConfigFileThatCannotBeParsedIsLeftAsItIs() throws Exception {
        // The XML is cut off mid-element, so the run reports "1" and must leave the bytes as they
        // were.
        File server = Homes.file(tmp.newFile("server.xml"), "<application-server><application name=\"default\"");
        assertEquals("1", Homes.runMain(ConfigOC4J.class, "-app", server.getPath(), "-delete", "bc4j")[1]);
        assertEquals("<application-server><application name=\"default\"", read(server));
        File missing = new File(tmp.getRoot(), "missing.xml");
        // A file that does not exist also gives "1" and is not created by the attempt.
        assertEquals("1", Homes.runMain(ConfigOC4J.class, "-app", missing.getPath(), "-delete", "bc4j")[1]);
        assertFalse(missing.exists());
    }

    @Test
    public void tooFewArgumentsPrintTheUsage() throws Exception {
        // Only the flag and the file name are given, so -add or -delete and its values are
        // missing.
        String[] r = Homes.runMain(ConfigOC4J.class, "-app", "server.xml");
        // The usage line is printed with a trailing newline, and the second result is "1".
        assertEquals("Usage java oracle.jbo.dt.installer.extoc4j.ConfigOC4J config-filename {-add|-delete} applicationName <ApplicationEarPath>\n1", r[0] + r[1]);
    }

    @Test
    public void sharedLibrariesStartWithOc4j1013() throws Exception {
        // Homes.oc4jHome builds a home for a given version. 10.1.2.0.2 and 9.0.4 give false, while
        // 10.1.3.1.0 and 11.1.1 give true, so the check is not a plain 10.1.3 prefix match.
        assertFalse(ConfigOC4J.useSharedLibrary(Homes.oc4jHome(tmp.newFolder("a"), "10.1.2.0.2", "home").getPath()));
        assertFalse(ConfigOC4J.useSharedLibrary(Homes.oc4jHome(tmp.newFolder("b"), "9.0.4", "home").getPath()));
        assertTrue(ConfigOC4J.useSharedLibrary(Homes.oc4jHome(tmp.newFolder("c"), "10.1.3.1.0", "home").getPath()));
        assertTrue(ConfigOC4J.useSharedLibrary(Homes.oc4jHome(tmp.newFolder("d"), "11.1.1", "home").getPath()));
    }

    @Test
    public void olderOc4jGetsLibraryPathsOnInstall() throws Exception {
        File oh = Homes.oracleHome(tmp.newFolder("oh"));
        File oc4j = Homes.oc4jHome(tmp.newFolder("oc4j"), "10.1.2.0.2", "home");
        // ExecuteInstaller.run takes its settings as these four properties, with the OC4J home in
        // DesHome and the Oracle home in OracleHome.
        java.util.Properties p = new java.util.Properties();
        p.setProperty("type", "OC4J");
        p.setProperty("InstallOption", "install");
        p.setProperty("DesHome", oc4j.getPath());
        p.setProperty("OracleHome", oh.getPath());
        new oracle.jbo.dt.installer.ExecuteInstaller().run(p);
        // For a 10.1.2 home the installer writes a plain library path into application.xml and no
        // import-shared-library.
        String app = read(new File(oc4j, "j2ee/home/config/application.xml"));
        assertTrue(app.contains("<library path=\"../../../BC4J/lib\"/>"));
        assertFalse(app.contains("import-shared-library"));
        // server.xml gets the datatags application but, unlike the -app run in the first test, no
        // shared-library element.
        String server = read(new File(oc4j, "j2ee/home/config/server.xml"));
        assertTrue(server.contains("name=\"datatags\""));
        assertFalse(server.contains("shared-library"));
    }
}
