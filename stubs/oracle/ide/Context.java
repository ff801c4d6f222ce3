// Stand-in for the host IDE's action context, handed to controllers and wizards.
package oracle.ide;

public class Context {
}
