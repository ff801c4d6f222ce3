package oracle.jbo.dt.installer;

import java.util.Properties;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

import org.w3c.dom.Node;

public abstract class CommandBase
{
    protected InstallerLog log;

    protected Node node;

    protected WizardContext wizard;

    protected Properties _props;

    public abstract void invoke();

    public CommandBase()
    {
        log = null;
        node = null;
        wizard = null;
    }

    /**
     * Each init overload sets only its own fields; the others keep their earlier values.
     */
    public void init(InstallerLog installerlog, Node node1, WizardContext wizardcontext)
    {
        log = installerlog;
        node = node1;
        wizard = wizardcontext;
    }

    /**
     * Leaves log unset, so this command's output goes to standard output with tags removed.
     */
    public void init(Node node1, Properties properties)
    {
        node = node1;
        _props = properties;
    }

    // Strips <...> markup from the text for plain console output
    private String removeArrow(String s)
    {
        // For example "a<b>c" becomes "ac"; an unclosed tag as in "a<b" keeps its text, giving
        // "ab".
        String s1 = "";
        do
        {
            int i = s.indexOf('<');
            if(i == -1)
                break;
            s1 = s1 + s.substring(0, i);
            String s2 = s.substring(i + 1);
            int j = s2.indexOf('>');
            if(j == -1)
                return s1 + s2;
            s = s2.substring(j + 1);
        } while(true);
        s1 = s1 + s;
        return s1;
    }

    protected void printDirect(String s)
    {
        if(log != null)
            log.printDirect(s);
        else
            System.out.println(removeArrow(s));
    }

    protected void println(String s)
    {
        if(log != null)
            log.println(s);
        else
            System.out.println(removeArrow(s));
    }
}
