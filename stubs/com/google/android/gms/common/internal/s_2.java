// Stand-in for Play services' ResolveAccountResponse (obfuscated name): the result and the account it resolved.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.b_2;

public final class s_2 {
    private final b_2 result;
    private final i_2 account;

    public s_2(b_2 result, i_2 account) {
        this.result = result;
        this.account = account;
    }

    public b_2 zaa() {
        return result;
    }

    public i_2 zab() {
        return account;
    }
}
