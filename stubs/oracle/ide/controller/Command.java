// Stand-in for the host IDE's command base class.
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command {
    private Context context;
    private Object data;

    public Command(int id) {
    }

    public Context getContext() {
        return context;
    }

    void setContext(Context context) {
        this.context = context;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public abstract int doit() throws Exception;
}
