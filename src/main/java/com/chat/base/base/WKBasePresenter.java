package com.chat.base.base;

/** Marker for the app's presenters (they hold their view weakly). */
public interface WKBasePresenter {
    /** Shows the view's loading state; presenters without one do nothing. */
    default void showLoading() {
    }
}
