// Stand-in for the vivo push SDK's command task base: holds the command and the app context, and runs execute().
package pushcore;

import android.content.Context;

import androidx.core.view.r1_2;

public abstract class BaseTask implements Runnable {
    public Context context;
    public final r1_2 command;

    public BaseTask(r1_2 command) {
        this.command = command;
        this.context = PushClientManager.getInstance().context;
    }

    public abstract void execute(r1_2 command);

    @Override
    public final void run() {
        if (context != null) {
            execute(command);
        }
    }
}
