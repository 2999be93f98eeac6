package com.chat.sticker.service;

import java.lang.ref.WeakReference;

/** Presenter of a list screen; holds the screen weakly. */
public class ListPresenter {
    public final WeakReference<Object> viewRef;

    public ListPresenter(Object view) {
        this.viewRef = new WeakReference<>(view);
    }
}
