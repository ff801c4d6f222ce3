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
    DOMParser _parser;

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
        boolean flag;
        // A log that fails to start is only reported; the wizard still runs.
        try
        {
            _log.startLog(getLogFileName());
        }
        catch (Exception exception0)
        {
            exception0.printStackTrace();
        }
        BaseWizardState basewizardstate = new BaseWizardState(context);
        InstallerWizardEngine installerwizardengine = new InstallerWizardEngine(basewizardstate, context);

        // Null if the template resource is missing or cannot be parsed.
        Document document = getTemplateDocument(getDocumentPath());
        basewizardstate.putValue("OracleHome", Ide.getOracleHomeDirectory());
        basewizardstate.putValue("WizardLog", _log);
        basewizardstate.putValue("UserSystem", Ide.getSystemDirectory());
        installerwizardengine.setUp(null);
        installerwizardengine.setWizardDef(document);
        flag = installerwizardengine.launchWizard();
        _log.println("<hr>");
        _log.endLog();
        _log.removeCurrentLog();
        // The wizard result only decides whether the log is shown; invoke returns false in every
        // case.
        if(flag)
            _log.displayLog();
        return false;
    }

    protected Document getTemplateDocument(String s)
    {
        // Created once and reused; reset clears the previous parse before each new document.
        if(_parser == null)
            _parser = JboXMLUtil.createDOMParser(false);
        _parser.reset();

        InputStream inputstream = null;
        try
        {
            inputstream = JBOClass.getResourceAsStream(s);
            _parser.parse(inputstream);
            Document document1 = _parser.getDocument();
            return document1;
        }
        catch(Exception exception)
        {
            return null;
        }
        finally
        {
            try { inputstream.close(); } catch(Exception exception) { }
        }
    }

    public Icon getIcon()
    {
        return Res.getIcon(Res.INSTALLER_IMAGE);
    }
}
