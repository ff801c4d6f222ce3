// Stand-in for the host IDE's log manager.
package oracle.ide.log;

public class LogManager {
    private static final LogManager manager = new LogManager();
    private final LogPage msgPage = new LogPage();

    public static LogManager getLogManager() {
        return manager;
    }

    public LogPage getMsgPage() {
        return msgPage;
    }
}
