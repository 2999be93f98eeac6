/*
 * Holds the shared DownloadState that the update click listener reads and writes.
 */
package com.chat.base.utils;

public abstract class DownloadStateHolder {
    public static final DownloadState state = new DownloadState();
}
