package com.chat.base.base;

/** Marker for the views that presenters talk to. */
public interface WKBaseView {
}
