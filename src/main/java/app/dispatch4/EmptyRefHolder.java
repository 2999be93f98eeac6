package app.dispatch4;

import chatmodel.EmptyItem;

/**
 * Keeps the last empty menu item handed out by the "video_recording" endpoint.
 */
public final class EmptyRefHolder {
    public static final EmptyRefHolder ref = new EmptyRefHolder();

    public EmptyItem item;
}
