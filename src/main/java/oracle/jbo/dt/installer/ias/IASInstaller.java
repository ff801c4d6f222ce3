package oracle.jbo.dt.installer.ias;

import oracle.jbo.dt.installer.BaseInstaller;
import oracle.jbo.dt.installer.Res;

/**
 * Installer for an IAS home. Its steps come from ias.xml and its log is written to ias.html.
 */
public class IASInstaller extends BaseInstaller {
    /**
     * Returns the path to the document defining the installation.
     */
    protected String getDocumentPath() {
        return "/oracle/jbo/dt/installer/ias/ias.xml";
    }

    /**
     * Returns the filename of the log file.
     */
    protected String getLogFileName() {
        return "ias.html";
    }

    /**
     * Returns the short description for this installation.
     */
    public String getShortLabel() {
        return Res.getString(Res.IAS_TITLE);
    }
}
