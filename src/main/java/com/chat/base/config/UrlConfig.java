package com.chat.base.config;

import android.text.TextUtils;

/** Turns a server file path (such as "file/preview/...") into a URL that can be shown (absolute URLs and local "file:" paths are kept). */
public class UrlConfig {
    public static String getShowUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http") || path.startsWith("file:")) {
            return path;
        }
        String base = ApiConfig.baseUrl;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
