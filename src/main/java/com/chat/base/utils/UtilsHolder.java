package com.chat.base.utils;

/**
 * Shared UI helpers: instance shows menus and dialogs, dialogUtils builds the app's dialogs.
 */
public final class UtilsHolder {
    public static final LoggerHolder instance = new LoggerHolder();
    public static final DialogUtils dialogUtils = DialogUtilsHolder.instance;

    private UtilsHolder() {
    }
}
