// Stand-in for the design-time framework's wizard context: named properties, "WizardState" among
// them.
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.HashMap;
import java.util.Map;

public class WizardContext {
    private final Map properties = new HashMap();

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
