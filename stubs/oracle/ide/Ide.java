// Stand-in for the host IDE's static entry point. The install root comes from the system property
// ide.oracle.home (default: the working directory); the workspaces from ide.workspaces.
package oracle.ide;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.controller.Menubar;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.model.Workspaces;

public final class Ide {
    private static final Map cmdIds = new HashMap();
    private static Menubar menubar;
    private static final KeyStrokeContextRegistry registry = new KeyStrokeContextRegistry();

    private Ide() {
    }

    public static synchronized int findOrCreateCmdID(String name) {
        Integer id = (Integer) cmdIds.get(name);
        if (id == null) {
            id = new Integer(cmdIds.size() + 1);
            cmdIds.put(name, id);
        }
        return id.intValue();
    }

    public static synchronized Menubar getMenubar() {
        if (menubar == null)
            menubar = new Menubar();
        return menubar;
    }

    public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() {
        return registry;
    }

    public static String getOracleHomeDirectory() {
        return new File(System.getProperty("ide.oracle.home", ".")).getAbsolutePath();
    }

    public static String getHomeDirectory() {
        return getOracleHomeDirectory() + "/jdev";
    }

    public static String getSystemDirectory() {
        return getHomeDirectory() + "/system";
    }

    public static String getUserHomeDirectory() {
        return System.getProperty("user.home");
    }

    public static Workspaces getWorkspaces() {
        return new Workspaces(new File(System.getProperty("ide.workspaces", getHomeDirectory() + "/mywork")));
    }
}
