// Stand-in for the host IDE's key-stroke context base class.
package oracle.ide.keyboard;

import java.util.Set;

public abstract class XMLKeyStrokeContext {
    public XMLKeyStrokeContext(String name) {
    }

    public abstract Set getAllActions(boolean descriptions);
}
