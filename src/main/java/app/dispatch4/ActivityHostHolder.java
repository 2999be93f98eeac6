package app.dispatch4;

import com.amap.api.mapcore.util.ActivityHost;

/** The one activity host the chat screen attaches itself to when it becomes visible. */
public final class ActivityHostHolder {
    private ActivityHostHolder() {
    }

    public static final ActivityHost host = new ActivityHost();
}
