package com.chat.base.entity;

import android.text.TextUtils;

import strings.StringUtils;

public class S3VersionData {
    public String http_url;
    public String tcp_url;
    public String wss_url;


    public String getApiUrl() {
        if (TextUtils.isEmpty(http_url)) return "";
        if (http_url.startsWith("http")) {
            if (http_url.endsWith("/")) {
                return StringUtils.stripSuffix(1, 0, http_url);
            }
            return http_url;
        } else {
            if (http_url.endsWith("/")) {
                return "https://" + http_url.substring(0, http_url.length() - 1);
            }
            return "https://" + http_url;
        }

    }

    public String getWssUrl() {
        if (TextUtils.isEmpty(wss_url)) return "";
        if (wss_url.startsWith("ws")) {
            if (wss_url.endsWith("/")) {
                return StringUtils.stripSuffix(1, 0, wss_url);
            }
            return wss_url;
        } else {
            if (wss_url.endsWith("/")) {
                return "wss://" + wss_url.substring(0, wss_url.length() - 1);
            }
            return "wss://" + wss_url;
        }

    }


}
