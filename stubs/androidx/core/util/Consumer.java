// Stand-in for androidx core's Consumer.
package androidx.core.util;

public interface Consumer<T> extends a_2<T> {
    @Override
    void accept(T t);
}
