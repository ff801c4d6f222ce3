package oracle.jbo.dt.installer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import oracle.jbo.Version;

/** Builds the folders the installers work on, as a real install has them. */
public class Homes {
    /** A jar whose manifest carries the attributes given as name, value pairs. */
    public static JarOutputStream jar(File jar, String... attrs) throws IOException {
        jar.getParentFile().mkdirs();
        Manifest m = new Manifest();
        m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        for (int i = 0; i < attrs.length; i += 2)
            m.getMainAttributes().putValue(attrs[i], attrs[i + 1]);
        return new JarOutputStream(new FileOutputStream(jar), m);
    }

    /** The runtime jar of that version. */
    public static File runtime(File jar, String version) throws IOException {
        jar(jar, "Oracle-BC4J-Version", version).close();
        return jar;
    }

    public static File file(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    public static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** The IDE's install root: the runtime of the IDE's version and the UIX resources. */
    public static File oracleHome(File dir) throws IOException {
        runtime(new File(dir, "BC4J/lib/bc4jmt.jar"), Version.getAsString());
        file(new File(dir, "BC4J/redist/datatags.ear"), "datatags");
        JarOutputStream war = new JarOutputStream(new FileOutputStream(new File(dir, "BC4J/redist/cabo.war")));
        for (String name : new String[] { "WEB-INF/", "WEB-INF/web.xml", "WEB-INF/lib/", "WEB-INF/lib/uix.jar",
                                          "images/", "images/a.gif" }) {
            war.putNextEntry(new JarEntry(name));
            if (!name.endsWith("/"))
                war.write(name.getBytes("UTF-8"));
        }
        war.close();
        return dir;
    }

    /** An OC4J home answering that version, with the config files of the instance. */
    public static File oc4jHome(File dir, String oc4jVersion, String instance) throws IOException {
        JarOutputStream out = jar(new File(dir, "j2ee/home/oc4j.jar"), "Main-Class", "oc4j.Oc4jVersion",
                                  "Implementation-Version", oc4jVersion);
        out.putNextEntry(new JarEntry("oc4j/Oc4jVersion.class"));
        InputStream in = Homes.class.getResourceAsStream("/oc4j/Oc4jVersion.class");
        in.transferTo(out);
        out.close();
        File config = new File(dir, "j2ee/" + instance + "/config");
        file(new File(config, "application.xml"), "<orion-application><imported-shared-libraries/></orion-application>");
        file(new File(config, "server.xml"), "<application-server><application name=\"default\" path=\"d.ear\"/></application-server>");
        file(new File(config, "default-web-site.xml"), "<web-site><default-web-app application=\"default\" name=\"w\"/></web-site>");
        return dir;
    }

    /** Runs a program's main in a JVM of its own; the result is its output and then its exit code. */
    public static String[] runMain(Class main, String... args) throws Exception {
        List cmd = new ArrayList(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.net=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"), main.getName()));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.getInputStream().transferTo(out);
        return new String[] { out.toString(), String.valueOf(p.waitFor()) };
    }
}
