// Stand-in for the transport backend's HTTP response (obfuscated name): code, redirect and next request delay.
package androidx.camera.core.impl;

import java.net.URL;

public final class z_2 {
    public final int a;
    public final URL b;
    public final long c;

    public z_2(int code, URL redirect, long nextRequestMillis) {
        this.a = code;
        this.b = redirect;
        this.c = nextRequestMillis;
    }
}
