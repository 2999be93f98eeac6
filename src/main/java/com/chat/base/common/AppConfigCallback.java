/*
 * Callback that receives an app configuration request's result code, message and WKAPPConfig.
 */
package com.chat.base.common;

import com.chat.base.entity.WKAPPConfig;

public interface AppConfigCallback {

    void onAppConfigResult(int code, String msg, WKAPPConfig config);
}
