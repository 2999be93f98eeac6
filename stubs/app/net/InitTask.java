// Stand-in for the map SDK's follow-up init task queued after the log uploads: nothing to set up here.
package app.net;

import android.content.Context;

public final class InitTask extends com.xiaomi.push.e_2 {
    public final Context context;
    public final int mode;

    public InitTask(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void a() {
    }
}
