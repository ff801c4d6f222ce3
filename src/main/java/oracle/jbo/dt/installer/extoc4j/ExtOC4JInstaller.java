package oracle.jbo.dt.installer.extoc4j;

import oracle.jbo.dt.installer.BaseInstaller;
import oracle.jbo.dt.installer.Res;

/**
 * Installer for an external OC4J home. Its steps come from extoc4j.xml and its log is written to
 * extoc4j.html.
 */
public class ExtOC4JInstaller extends BaseInstaller {
    /**
     * Returns the path to the document defining the installation.
     */
    protected String getDocumentPath() {
        return "/oracle/jbo/dt/installer/extoc4j/extoc4j.xml";
    }

    /**
     * Returns the filename of the log file.
     */
    protected String getLogFileName() {
        return "extoc4j.html";
    }

    /**
     * Returns the short description for this installation.
     */
    public String getShortLabel() {
        return Res.getString(Res.EXT_OC4J_TITLE);
    }
}
