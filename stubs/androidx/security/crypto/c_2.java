// Stand-in for an androidx error type (obfuscated name) used by the app's call code: a message and a code.
package androidx.security.crypto;

public class c_2 extends Exception {
    public final int code;
    /** The error message. */
    public final String b;

    public c_2(String message) {
        this(message, 0);
    }

    public c_2(String message, int code) {
        super(message);
        this.code = code;
        this.b = message;
    }
}
