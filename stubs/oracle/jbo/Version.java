// Stand-in for the design-time framework's version class: the runtime version the IDE ships.
package oracle.jbo;

public class Version {
    public static String getAsString() {
        return "10.1.3.2.0";
    }
}
