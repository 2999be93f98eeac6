// Stand-in for Dagger's DoubleCheck: a provider that creates its value once.
package caching;

import javax.inject.Provider;

/**
 * Unlike Dagger's DoubleCheck, nothing rejects a null delegate or a recursive get() yielding
 * another value.
 */
public final class CachedProvider<T> implements Provider<T> {
    private final Provider<T> delegate;
    private volatile Object value;
    private static final Object UNSET = new Object();

    private CachedProvider(Provider<T> delegate) {
        this.delegate = delegate;
        this.value = UNSET;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Provider<T> of(Provider<? extends T> delegate) {
        if (delegate instanceof CachedProvider) return (Provider<T>) delegate;
        return new CachedProvider<T>((Provider<T>) delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                if (v == UNSET) {
                    v = delegate.get();
                    value = v;
                }
            }
        }
        return (T) v;
    }
}
