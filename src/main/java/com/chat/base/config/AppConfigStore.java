package com.chat.base.config;

import com.alibaba.fastjson.JSON;
import com.chat.base.entity.WKAPPConfig;

/** Keeps the last app config fetched from the server (common/appconfig) in memory and in the preferences. */
public class AppConfigStore {
    public static final String KEY = "wk_app_config";
    private static WKAPPConfig current;

    public static void save(WKAPPConfig config) {
        current = config;
        if (config != null) {
            GlobalConfig.getInstance().putString(KEY, JSON.toJSONString(config));
        }
    }

    public static WKAPPConfig get() {
        if (current == null) {
            String json = GlobalConfig.getInstance().getString(KEY);
            if (json != null && !json.isEmpty()) {
                current = JSON.parseObject(json, WKAPPConfig.class);
            }
        }
        return current;
    }
}
