// Stand-in for the push network-state switch: keeps the flag.
package com.xiaomi.push;

public final class h1_2 {
    private static boolean enabled;

    private h1_2() {
    }

    public static void b(boolean value) {
        enabled = value;
    }
}
