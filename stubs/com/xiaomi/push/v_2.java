// Stand-in for the Mi push Base64 helper: only the members this app calls.
package com.xiaomi.push;

import android.util.Base64;

public final class v_2 {
    private v_2() {
    }

    /** Base64-encodes the bytes (no line breaks). */
    public static byte[] b(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
