// Stand-in for Play services' ConnectionResult (obfuscated name): a status code, 0 meaning success.
package com.google.android.gms.common;

public final class b_2 {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + code + "}";
    }
}
