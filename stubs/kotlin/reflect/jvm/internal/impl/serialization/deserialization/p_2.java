// Stand-in for an obfuscated multi-purpose class: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class p_2 {
    public final int kind;
    /** The callback a pending chooser result is delivered to (the chat chooser's pendingResult). */
    public Object b;

    public p_2(int kind) {
        this.kind = kind;
    }

    public p_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
