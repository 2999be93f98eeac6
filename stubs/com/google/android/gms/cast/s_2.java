// Stand-in for the Cast SDK's seek options (obfuscated name): position and whether it is the live edge.
package com.google.android.gms.cast;

public class s_2 {
    public final long a;
    public final boolean b;

    public s_2(long position, boolean seekToInfinite) {
        this.a = position;
        this.b = seekToInfinite;
    }
}
