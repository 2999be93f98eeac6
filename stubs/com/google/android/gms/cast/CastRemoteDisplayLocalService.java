// Stand-in for the Cast SDK's remote display service: no cast device here; it logs and stops.
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import castlog.CastLogger;

public abstract class CastRemoteDisplayLocalService extends Service {
    public static final CastLogger d = new CastLogger("CastRemoteDisplayLocalService");

    /** whether the local service was started */
    public boolean a;

    public void a(String message) {
        Log.d(d.tag, d.format("[Instance: %s] %s", this, message));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
