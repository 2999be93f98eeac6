// Stand-in for the vivo push SDK's default notification layout adapter.
package app.misc2;

import android.content.res.Resources;

public class NotifyLayoutAdapter {
    public String packageName;
    public Resources resources;
}
