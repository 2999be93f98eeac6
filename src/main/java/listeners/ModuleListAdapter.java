package listeners;

import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.AppModule;

import java.util.List;

import modules.AppModulesCallback;

/**
 * Hands the app-module list request's outcome to its callback (kind 13): 200 with the list on
 * success, the failure's code and message with no list otherwise.
 */
public final class ModuleListAdapter implements WKBaseModel.IRequestResultListener<List<AppModule>> {
    public final AppModulesCallback callback;
    public final int kind;

    public ModuleListAdapter(AppModulesCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(List<AppModule> result) {
        if (callback != null) {
            callback.onResult(200, "", result);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (callback != null) {
            callback.onResult(code, msg, null);
        }
    }
}
