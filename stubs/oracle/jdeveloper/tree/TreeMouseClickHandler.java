// Stand-in for the host IDE's interface of tree nodes that act on a click.
package oracle.jdeveloper.tree;

public interface TreeMouseClickHandler {
    void handleMouseClick();
}
