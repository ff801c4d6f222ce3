// Stand-in for the host IDE's message log page: writes to standard output.
package oracle.ide.log;

public class LogPage {
    public void log(String text) {
        System.out.print(text);
    }
}
