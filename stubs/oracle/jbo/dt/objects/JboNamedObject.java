// Stand-in for the design-time framework's named object.
package oracle.jbo.dt.objects;

public class JboNamedObject {
}
