// Stand-in for the host IDE's wizard base class.
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

public abstract class Wizard {
    public abstract boolean invoke(Context context);

    public abstract boolean isAvailable(Context context);

    public abstract String getShortLabel();

    public abstract Icon getIcon();
}
