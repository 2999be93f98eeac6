package al;

import java.lang.ref.WeakReference;

/** Presenter holding its view weakly (viewRef). */
public class ListPresenter {
    public final WeakReference<Object> viewRef;

    public ListPresenter(Object view) {
        this.viewRef = new WeakReference<>(view);
    }
}
