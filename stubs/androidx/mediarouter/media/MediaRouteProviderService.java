// Stand-in for androidx MediaRouteProviderService: no routes here; keeps its client list.
package androidx.mediarouter.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MediaRouteProviderService extends Service {
    public static boolean f;

    public final androidx.viewpager2.adapter.d_2 e = new androidx.viewpager2.adapter.d_2();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
