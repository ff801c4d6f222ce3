// Stand-in for the host IDE's project: a folder.
package oracle.ide.model;

import java.io.File;

import javax.swing.Icon;
import javax.swing.UIManager;

public class Project {
    private final File folder;

    Project(File folder) {
        this.folder = folder;
    }

    public File getFolder() {
        return folder;
    }

    public String getShortLabel() {
        return folder.getName();
    }

    public Icon getIcon() {
        return UIManager.getIcon("FileView.fileIcon");
    }
}
