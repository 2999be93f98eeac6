// Stand-in for androidx lifecycle's Observer (obfuscated name): receives LiveData values.
package androidx.lifecycle;

public interface h0_2<T> {
    void onChanged(T value);
}
