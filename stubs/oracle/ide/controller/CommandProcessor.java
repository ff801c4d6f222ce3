// Stand-in for the host IDE's command processor: commands are made from their class name.
package oracle.ide.controller;

import oracle.ide.Context;

public class CommandProcessor {
    private static final CommandProcessor processor = new CommandProcessor();

    public static CommandProcessor getInstance() {
        return processor;
    }

    public static Command createCommand(Object command, Context context) {
        try {
            Command cmd = (Command) Class.forName((String) command).getDeclaredConstructor().newInstance();
            cmd.setContext(context);
            return cmd;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int invoke(Command cmd) throws Exception {
        return cmd.doit();
    }
}
