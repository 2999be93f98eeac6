// Stand-in for CameraX's LiveDataObservable observer adapter (obfuscated name): forwards results while active.
package androidx.camera.core.impl;

import androidx.lifecycle.h0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class v0_2<T> implements h0_2<w0_2<T>> {
    /** The observer a value is handed to. */
    public interface Observer<T> {
        void a(T value);
    }

    public final AtomicBoolean a = new AtomicBoolean(true);
    public final Observer<T> b;

    public v0_2(Observer<T> observer) {
        this.b = observer;
    }

    @Override
    public void onChanged(w0_2<T> result) {
        if (a.get()) {
            b.a(result.a);
        }
    }
}
