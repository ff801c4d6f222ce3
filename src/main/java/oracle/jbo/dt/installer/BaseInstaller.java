/*
 * Runs an installer wizard in the IDE from an XML wizard definition whose resource path and log
 * file name each subclass supplies. invoke starts the log, parses the definition into a DOM, puts
 * the Oracle home, the log and the system directory into the state shared with the engine, and
 * launches the wizard. Afterwards the log is closed and removed as current, and it is displayed
 * only if the wizard finished.
 */
package oracle.jbo.dt.installer;

import java.io.InputStream;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.wizard.Wizard;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.InstallerWizardEngine;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;

public abstract class BaseInstaller extends Wizard
{
    /**
     * Created on the first getTemplateDocument call and reused for later parses.
     */
    DOMParser _parser;

    /**
     * Created once per installer, so each invoke opens and closes a fresh log on this same object.
     */
    InstallerLog _log;

    protected abstract String getDocumentPath();

    protected abstract String getLogFileName();

    public BaseInstaller()
    {
        _parser = null;
        _log = new InstallerLog();
    }

    public boolean isAvailable(Context context)
    {
        return true;
    }

    public boolean invoke(Context context)
    {
        boolean finished;
        // A failure to start the log is only printed, and the wizard still runs.
        try
        {
            _log.startLog(getLogFileName());
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        BaseWizardState wizardState = new BaseWizardState(context);
        InstallerWizardEngine engine = new InstallerWizardEngine(wizardState, context);

        // Null when the resource is missing or fails to parse, and it is passed to the engine
        // unchanged.
        Document document = getTemplateDocument(getDocumentPath());
        wizardState.putValue("OracleHome", Ide.getOracleHomeDirectory());
        wizardState.putValue("WizardLog", _log);
        wizardState.putValue("UserSystem", Ide.getSystemDirectory());
        engine.setUp(null);
        engine.setWizardDef(document);
        finished = engine.launchWizard();
        _log.println("<hr>");
        _log.endLog();
        _log.removeCurrentLog();
        // The log is shown only when launchWizard reports completion, but invoke returns false
        // either way.
        if(finished)
            _log.displayLog();
        return false;
    }

    protected Document getTemplateDocument(String path)
    {
        if(_parser == null)
            _parser = JboXMLUtil.createDOMParser(false);
        // Clears the state left by the previous parse so the reused parser starts fresh.
        _parser.reset();

        InputStream stream = null;
        try
        {
            stream = JBOClass.getResourceAsStream(path);
            _parser.parse(stream);
            return _parser.getDocument();
        }
        catch(Exception exception)
        {
            // Any failure to open or parse the resource gives null instead of an exception.
            return null;
        }
        finally
        {
            // The stream is null if the lookup failed, and that exception, like any failed close,
            // is swallowed.
            try { stream.close(); } catch(Exception exception) { }
        }
    }

    public Icon getIcon()
    {
        return Res.getIcon(Res.INSTALLER_IMAGE);
    }
}
