package search;

import java.lang.ref.WeakReference;

/**
 * Presenter of the user-search screen. The screen is held weakly, so a result that arrives after
 * the screen is gone is dropped.
 */
public final class SearchUserPresenter {
    public final WeakReference<Object> viewRef;

    public SearchUserPresenter(Object view) {
        this.viewRef = new WeakReference<>(view);
    }
}
