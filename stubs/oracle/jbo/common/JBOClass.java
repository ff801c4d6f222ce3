// Stand-in for the design-time framework's class loading helper. Resource paths are read from the
// class-path root, with or without a leading "/".
package oracle.jbo.common;

import java.io.InputStream;

public class JBOClass {
    public static Class forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    public static InputStream getResourceAsStream(String path) {
        if (path.startsWith("/"))
            path = path.substring(1);
        return JBOClass.class.getClassLoader().getResourceAsStream(path);
    }
}
