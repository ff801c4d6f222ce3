/*
 * Base for installer commands built around an XML tag node, where subclasses implement invoke and
 * write output through printDirect and println. The three-argument init supplies a log and wizard
 * context, and the two-argument init supplies a property set instead. Output goes to the log when
 * one is set and otherwise to standard output with markup removed.
 */
package oracle.jbo.dt.installer;

import java.util.Properties;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

import org.w3c.dom.Node;

public abstract class CommandBase
{
    protected InstallerLog log;

    protected Node node;

    protected WizardContext wizard;

    /**
     * Set only by the two-argument init, which leaves log null.
     */
    protected Properties _props;

    public abstract void invoke();

    public CommandBase()
    {
        log = null;
        node = null;
        wizard = null;
    }

    public void init(InstallerLog installerLog, Node tagNode, WizardContext wizardContext)
    {
        log = installerLog;
        node = tagNode;
        wizard = wizardContext;
    }

    public void init(Node tagNode, Properties props)
    {
        node = tagNode;
        _props = props;
    }

    // Strips <...> markup from the text for plain console output
    private String removeArrow(String str)
    {
        // For example "a<b>c" keeps "a", skips "b", continues with "c" and returns "ac".
        String newStr = "";
        do
        {
            int openIndex = str.indexOf('<');
            if(openIndex == -1)
                break;
            newStr = newStr + str.substring(0, openIndex);
            String rest = str.substring(openIndex + 1);
            int closeIndex = rest.indexOf('>');
            // An unclosed "<" is dropped but the text after it is kept, so "a<b" returns "ab".
            if(closeIndex == -1)
                return newStr + rest;
            str = rest.substring(closeIndex + 1);
        } while(true);
        newStr = newStr + str;
        return newStr;
    }

    protected void printDirect(String message)
    {
        if(log != null)
            log.printDirect(message);
        else
            System.out.println(removeArrow(message));
    }

    protected void println(String message)
    {
        if(log != null)
            log.println(message);
        else
            System.out.println(removeArrow(message));
    }
}
