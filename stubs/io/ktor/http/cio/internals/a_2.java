// Stand-in for a char-trie node: a character, the values ending here, and children by char code.
package io.ktor.http.cio.internals;

import java.util.List;

public class a_2<V> {
    public final char a;
    public final List<V> b;
    public final List<a_2<V>> c;
    /** Children indexed by char code (codes 0..255). */
    public final a_2<V>[] d;

    @SuppressWarnings("unchecked")
    public a_2(char ch, List<V> values, List<a_2<V>> children) {
        this.a = ch;
        this.b = values;
        this.c = children;
        this.d = new a_2[256];
        for (a_2<V> child : children) {
            if (child.a < 256) d[child.a] = child;
        }
    }
}
