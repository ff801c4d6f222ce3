// Stand-in for the host IDE's add-in interface: the host calls initialize() once on loading.
package oracle.ide;

public interface Addin {
    void initialize();
}
