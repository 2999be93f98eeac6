// Stand-in for androidx concurrent's Completer (obfuscated name): completes its future once.
package androidx.concurrent.futures;

public class j_2 {
    /** label */
    public Object a_tag;
    /** the future this completer completes */
    public final m_2 b = new m_2();
    /** completes when the future is cancelled */
    public final m_2 c = new m_2();

    public boolean a(Object value) {
        return b.set(value);
    }

    public boolean c(Throwable t) {
        return b.setException(t);
    }

    public boolean d() {
        boolean r = b.cancel(true);
        c.set(null);
        return r;
    }
}
