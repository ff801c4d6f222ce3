// Stand-in for the host IDE's key-stroke context registry: it keeps the contexts it is given.
package oracle.ide.keyboard;

import java.util.ArrayList;
import java.util.List;

public class KeyStrokeContextRegistry {
    private final List contexts = new ArrayList();

    public void addContext(XMLKeyStrokeContext context) {
        contexts.add(context);
    }

    public List getContexts() {
        return contexts;
    }
}
