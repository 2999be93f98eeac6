// Stand-in for the vivo push SDK's default notification data adapter.
package app.misc2;

import android.content.Context;

public class NotifyAdapter {
    public String packageName;

    public void init(Context context) {
        packageName = context.getPackageName();
    }
}
