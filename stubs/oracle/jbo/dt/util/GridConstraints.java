// Stand-in for the design-time framework's grid bag constraints.
package oracle.jbo.dt.util;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Passes every argument unchanged to GridBagConstraints.
 */
public class GridConstraints extends GridBagConstraints {
    public GridConstraints(int x, int y, int width, int height, double weightx, double weighty,
                           int anchor, int fill, Insets insets, int ipadx, int ipady) {
        super(x, y, width, height, weightx, weighty, anchor, fill, insets, ipadx, ipady);
    }
}
