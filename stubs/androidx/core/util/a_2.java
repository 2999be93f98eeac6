// Stand-in for androidx core's Consumer (obfuscated name): takes one value.
package androidx.core.util;

public interface a_2<T> {
    void accept(T t);
}
