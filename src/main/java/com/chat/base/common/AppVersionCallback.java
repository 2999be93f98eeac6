/*
 * Callback that receives the AppVersion returned by a version check.
 */
package com.chat.base.common;

import com.chat.base.entity.AppVersion;

public interface AppVersionCallback {
    void onAppVersionResult(AppVersion appVersion);
}
