package com.chat.base.base;

/** Marker for the views that presenters talk to. */
public interface WKBaseView {
    /** Shows a request's error message; views that show errors override this. */
    default void showError(String msg) {
    }
}
