// Stand-in for the host IDE's dialog helpers.
package oracle.ide.dialogs;

import java.net.URL;

import oracle.ide.net.URLChooser;

public class DialogUtil {
    public static URLChooser newURLChooser(URL start) {
        return new URLChooser(start);
    }
}
