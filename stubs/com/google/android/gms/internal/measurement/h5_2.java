// Stand-in for the emoji2 metadata-load callback: only the members this app calls.
package com.google.android.gms.internal.measurement;

public abstract class h5_2 {
    /** Called with the loaded metadata. */
    public abstract void q(Object metadata);

    /** Called when loading fails. */
    public abstract void p(Throwable throwable);

    /** Cookie text check (HTTP client cookies): true for a character that must be escaped in a cookie. */
    public static boolean j(char c) {
        return Character.isWhitespace(c) || c < ' ' || c == ';' || c == ',' || c == '"';
    }

    /** Header value check: true for an HTTP header separator character, which makes the value need quotes. */
    public static boolean l(char c) {
        return "()<>@,;:\\\"/[]?={} \t\n\r".indexOf(c) >= 0;
    }
}
