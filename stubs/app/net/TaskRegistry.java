// Stand-in for the map SDK's list of registered log tasks.
package app.net;

import java.util.Vector;

public final class TaskRegistry {
    public static final Vector<Object> tasks = new Vector<>();

    private TaskRegistry() {
    }
}
