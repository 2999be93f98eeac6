// Stand-in for androidx core's TraceCompat (obfuscated name): only the members this app calls.
package androidx.core.os;

public final class m_2 {
    /** Class-initialisation marker read before trace sections. */
    public static int a;

    private m_2() {
    }
}
