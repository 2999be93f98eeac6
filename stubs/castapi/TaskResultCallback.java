// Stand-in for the Google Cast SDK's binder callback that completes a task source.
package castapi;

import android.os.Binder;

public class TaskResultCallback extends Binder {
    public final int kind;
    public final Object source;

    public TaskResultCallback(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
