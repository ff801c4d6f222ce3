// Stand-in for the host IDE's list of open workspaces: each subfolder of the workspace folder is
// one workspace.
package oracle.ide.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class Workspaces {
    private final File folder;

    public Workspaces(File folder) {
        this.folder = folder;
    }

    public Iterator getChildren() {
        List list = new ArrayList();
        File[] dirs = subfolders(folder);
        for (int i = 0; i < dirs.length; i++)
            list.add(new Workspace(dirs[i]));
        return list.iterator();
    }

    static File[] subfolders(File folder) {
        File[] dirs = folder.listFiles(File::isDirectory);
        if (dirs == null)
            return new File[0];
        Arrays.sort(dirs);
        return dirs;
    }
}
