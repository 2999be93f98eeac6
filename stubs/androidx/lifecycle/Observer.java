// Stand-in for androidx lifecycle's Observer: receives LiveData values.
package androidx.lifecycle;

public interface Observer<T> extends h0_2<T> {
}
