// Stand-in for the push SDK's last-error holder (obfuscated name): c is the last connection
// error text, if any.
package com.xiaomi.push;

public class s2_2 {
    private static final s2_2 INSTANCE = new s2_2();

    public String c;

    public static s2_2 c() {
        return INSTANCE;
    }
}
