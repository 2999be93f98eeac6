// Stand-in for media3 Consumer: accepts one value.
package androidx.media3.common.util;

public interface Consumer<T> {
    void accept(T t);
}
