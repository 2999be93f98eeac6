// Stand-in for the push SDK's connection exception (obfuscated name).
package com.xiaomi.push;

public class gd_2 extends Exception {
    public gd_2(String message) {
        super(message);
    }

    public gd_2(Throwable cause) {
        super(cause);
    }
}
