// Stand-in for the host IDE's key-stroke context base class.
package oracle.ide.keyboard;

import java.util.Set;

public abstract class XMLKeyStrokeContext {
    private final String name;

    public XMLKeyStrokeContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Set getAllActions(boolean descriptions);
}
