package com.chat.base.utils;

/** Shared DialogUtils instance. */
public class DialogUtilsHolder {
    /**
     * Created once when the class loads.
     */
    public static final DialogUtils instance = new DialogUtils();
}
