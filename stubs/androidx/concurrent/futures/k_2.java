// Stand-in for androidx concurrent's Resolver (obfuscated name): hands the completer to the producer.
package androidx.concurrent.futures;

public interface k_2 {
    /** attachCompleter; the return value only labels the future. */
    Object B(j_2 completer);

    static m_2 getFuture(k_2 resolver) {
        j_2 completer = new j_2();
        try {
            completer.a_tag = resolver.B(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return completer.b;
    }
}
