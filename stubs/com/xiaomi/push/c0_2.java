// Stand-in for the push SDK's host fallbacks of one domain (obfuscated name): a() is the current
// fallback, null when none is loaded.
package com.xiaomi.push;

public class c0_2 {
    public b0_2 current;

    public b0_2 a() {
        return current;
    }
}
