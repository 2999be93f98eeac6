// Stand-in for the push client: plain stand-in, there is no push service.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashMap;

public class m_2 {
    private static m_2 instance;

    public final Context b;

    private m_2(Context context) {
        this.b = context;
    }

    public static synchronized m_2 b(Context context) {
        if (instance == null) instance = new m_2(context.getApplicationContext());
        return instance;
    }

    /** Sends an operation to the push service; there is none, so nothing is sent. */
    public void f(String operation, av kind, boolean enable, HashMap<String, String> extras) {
    }

    /** Sends an action to the push service; there is none, so nothing is sent. */
    public void c(Object action, com.xiaomi.push.hm type, boolean encrypt, boolean needAck, Object target) {
    }
}
