// Stand-in for a map SDK internal notice helper (obfuscated name): keeps the last notice per context.
package com.amap.api.mapcore.util;

import android.content.Context;
import android.util.Log;

import java.util.WeakHashMap;

public class a5_2 {
    private static final WeakHashMap<Context, a5_2> INSTANCES = new WeakHashMap<>();

    public String a;
    public String lastMessage;
    public int lastCode;

    public static synchronized a5_2 a(Context context) {
        a5_2 inst = INSTANCES.get(context);
        if (inst == null) {
            inst = new a5_2();
            INSTANCES.put(context, inst);
        }
        return inst;
    }

    /** Records the message; the stand-in only logs it. */
    public void b(String message, int code) {
        lastMessage = message;
        lastCode = code;
        Log.i("MapNotice", a + ": " + message);
    }
}
