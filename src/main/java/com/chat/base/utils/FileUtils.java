package com.chat.base.utils;

import java.util.Locale;

/** File size text such as 512B, 1.5KB, 2.3MB, 1.1GB. */
public class FileUtils {
    /**
     * Uses 1024-based units; 1536 gives "1.5KB", and exactly 1024 gives "1.0KB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            // Locale.US keeps a dot as the decimal mark whatever the device language.
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024));
    }
}
