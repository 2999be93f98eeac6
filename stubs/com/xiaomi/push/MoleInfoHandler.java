// Stand-in for the push SDK's awake-info handler: what to do with app-awake information.
package com.xiaomi.push;

import android.content.Context;

import java.util.HashMap;

public interface MoleInfoHandler {
    void sendAwakeInfo(Context context, HashMap<Object, Object> info);

    void logMoleInfo(Context context, HashMap<Object, Object> info);

    void wakeUpApp(Context context, HashMap<Object, Object> info);
}
