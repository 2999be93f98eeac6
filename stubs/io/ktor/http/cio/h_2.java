// Stand-in for an obfuscated debug-logging flag: only the members this app calls.
package io.ktor.http.cio;

public final class h_2 {
    public static boolean b;

    private h_2() {
    }
}
