// Stand-in for a map SDK internal phone-state listener (obfuscated name): ignores the events.
package com.amap.api.mapcore.util;

import android.telephony.PhoneStateListener;

public class a9_2 extends PhoneStateListener {
    public final b9_2 a;

    public a9_2(b9_2 owner) {
        this.a = owner;
    }
}
