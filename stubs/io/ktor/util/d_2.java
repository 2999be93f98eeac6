// Stand-in for ktor's caseInsensitive() helper (obfuscated name).
package io.ktor.util;

public final class d_2 {
    private d_2() {
    }

    public static f_2 d(String text) {
        return new f_2(text);
    }
}
