// Stand-in for a map SDK internal cell-info collector (obfuscated name): telephony listener state.
package com.amap.api.mapcore.util;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class b9_2 {
    public final Object q = new Object();
    public boolean p;
    public PhoneStateListener m;
    public TelephonyManager g;
}
