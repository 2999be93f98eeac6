// Stand-in for the Cast SDK's feature list (obfuscated name).
package com.google.android.gms.cast;

import com.google.android.gms.common.d_2;

public final class f0_2 {
    private f0_2() {
    }

    public static final d_2 c = new d_2("client_side_logging", 1L);
}
