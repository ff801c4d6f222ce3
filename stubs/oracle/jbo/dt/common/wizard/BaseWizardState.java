// Stand-in for the design-time framework's wizard state: named values shared by a wizard's pages.
package oracle.jbo.dt.common.wizard;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;

public class BaseWizardState {
    private final Map values = new HashMap();

    public BaseWizardState(Context context) {
    }

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }
}
