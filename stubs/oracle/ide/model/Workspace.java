// Stand-in for the host IDE's workspace: a folder whose subfolders are its projects.
package oracle.ide.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.UIManager;

public class Workspace {
    private final File folder;

    Workspace(File folder) {
        this.folder = folder;
    }

    public String getShortLabel() {
        return folder.getName();
    }

    public Icon getIcon() {
        return UIManager.getIcon("FileView.directoryIcon");
    }

    public Iterator getChildren() {
        List list = new ArrayList();
        File[] dirs = Workspaces.subfolders(folder);
        for (int i = 0; i < dirs.length; i++)
            list.add(new Project(dirs[i]));
        return list.iterator();
    }
}
