// Stand-in for RxAndroid's MainThreadDisposable: disposes once, on the main thread.
package io.reactivex.rxjava3.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        return unsubscribed.get();
    }

    @Override
    public final void dispose() {
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                a();
            } else {
                new Handler(Looper.getMainLooper()).post(this::a);
            }
        }
    }

    /** Releases what the subscription holds; runs on the main thread. */
    public abstract void a();
}
