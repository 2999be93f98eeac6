package update;

import com.chat.base.base.WKBaseModel;
import com.chat.base.common.AppVersionCallback;
import com.chat.base.entity.AppVersion;

/**
 * Result of the app-version check: the version entity goes to the caller's callback. A failed
 * check gives nothing when the check was not forced; a forced check hears null (no new version).
 */
public final class AppVersionRequestCallback implements WKBaseModel.IRequestResultListener<AppVersion> {
    public boolean force;
    public AppVersionCallback callback;

    @Override
    public void onSuccess(AppVersion result) {
        if (callback != null) callback.onAppVersionResult(result);
    }

    @Override
    public void onFail(int code, String msg) {
        if (force && callback != null) callback.onAppVersionResult(null);
    }
}
