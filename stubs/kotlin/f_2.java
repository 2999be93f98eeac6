// Stand-in for Kotlin's LazyKt (lazy { } builders) as the app's code names it.
package kotlin;

public final class f_2 {
    private f_2() {
    }

    /** lazy(mode, initializer). */
    public static <T> d_2<T> b(LazyThreadSafetyMode mode, lambda.types.Function0 initializer) {
        // PUBLICATION locks here like SYNCHRONIZED, so the initializer runs once; Kotlin's
        // PUBLICATION lets racing threads each run it and keeps the first result.
        return new Impl<>(initializer, mode != LazyThreadSafetyMode.NONE);
    }

    /** lazy(initializer), synchronized. */
    public static <T> d_2<T> c(lambda.types.Function0 initializer) {
        return new Impl<>(initializer, true);
    }

    private static final class Impl<T> implements d_2<T> {
        private static final Object UNSET = new Object();
        private lambda.types.Function0 initializer;
        private volatile Object value = UNSET;
        private final boolean locked;

        Impl(lambda.types.Function0 initializer, boolean locked) {
            this.initializer = initializer;
            this.locked = locked;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T getValue() {
            Object v = value;
            if (v != UNSET) {
                return (T) v;
            }
            if (!locked) {
                return (T) compute();
            }
            synchronized (this) {
                return (T) (value != UNSET ? value : compute());
            }
        }

        private Object compute() {
            Object v = initializer.invoke();
            value = v;
            initializer = null;
            return v;
        }

        @Override
        public boolean isInitialized() {
            return value != UNSET;
        }

        @Override
        public String toString() {
            return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
        }
    }
}
