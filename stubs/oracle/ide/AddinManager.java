// Stand-in for the host IDE's add-in manager: commands are named by their class, and each
// extension gets a folder under the IDE's system directory.
package oracle.ide;

import java.io.File;
import java.net.URL;

public class AddinManager {
    private static final AddinManager manager = new AddinManager();

    public static AddinManager getAddinManager() {
        return manager;
    }

    public Object getCommand(int cmdId, String className) {
        return className;
    }

    public URL getExtensionUserHomeURL(String id) throws Exception {
        File dir = new File(Ide.getSystemDirectory(), id);
        dir.mkdirs();
        return dir.toURI().toURL();
    }
}
