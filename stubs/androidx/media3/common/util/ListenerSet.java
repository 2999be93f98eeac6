// Stand-in for media3 ListenerSet: the event callback interfaces.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
