package modules;

import com.chat.base.entity.AppModule;

import java.util.List;

/** Result of CommonModel.getAppModules: code, message and the server's module list (null on failure). */
public interface AppModulesCallback {
    void onResult(int code, String msg, List<AppModule> modules);
}
