// Stand-in for androidx concurrent's CallbackToFutureAdapter: a future completed from a callback.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        final m_2 future = new m_2();

        public boolean set(T value) {
            return future.set(value);
        }

        public boolean setException(Throwable t) {
            return future.setException(t);
        }

        public boolean setCancelled() {
            return future.cancel(true);
        }
    }

    public static m_2 getFuture(Resolver resolver) {
        Completer completer = new Completer();
        try {
            // The returned tag is dropped; an abandoned completer never fails the future, unlike
            // the library.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
