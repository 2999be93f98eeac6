package com.chat.base.base;

/** Marker for the app's presenters (they hold their view weakly). */
public interface WKBasePresenter {
}
