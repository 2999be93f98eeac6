// Stand-in for androidx collection's ArrayMap (obfuscated name): a SimpleArrayMap.
package androidx.collection;

public class f_2 extends s_2 {
    public f_2(int capacity) {
        super(capacity);
    }
}
