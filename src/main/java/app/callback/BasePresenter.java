package app.callback;

import java.lang.ref.WeakReference;

/** A presenter that holds its view weakly. */
public abstract class BasePresenter {
    public final WeakReference<Object> viewRef;

    protected BasePresenter(Object view) {
        this.viewRef = new WeakReference<>(view);
    }
}
