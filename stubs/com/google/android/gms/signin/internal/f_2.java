// Stand-in for Play services' SignInResponse (obfuscated name): the sign-in result and the resolve-account response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.b_2;
import com.google.android.gms.common.internal.s_2;

public final class f_2 {
    private final b_2 result;
    private final s_2 response;

    public f_2(b_2 result, s_2 response) {
        this.result = result;
        this.response = response;
    }

    public b_2 zaa() {
        return result;
    }

    public s_2 zab() {
        return response;
    }
}
