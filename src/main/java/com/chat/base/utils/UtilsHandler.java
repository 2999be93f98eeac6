package com.chat.base.utils;

import android.os.Handler;
import android.os.Looper;

/** Handler on the main thread, for the utilities' posted work. */
public class UtilsHandler extends Handler {
    public UtilsHandler() {
        super(Looper.getMainLooper());
    }
}
