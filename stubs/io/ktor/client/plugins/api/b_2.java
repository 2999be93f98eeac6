// Stand-in for a small callback holder selected by kind: 7 runs tasks on the main thread, 24 stores
// the sensitive-word list answer, 25 takes the voice-read answer (nothing to do with it).
package io.ktor.client.plugins.api;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.GlobalConfig;
import com.chat.uikit.enity.SensitiveWords;

import java.util.concurrent.Executor;

public class b_2 implements Executor, WKBaseModel.IRequestResultListener<Object> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** This device's name: manufacturer and model. */
    public static String f() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return model.startsWith(maker) ? model : (maker + " " + model).trim();
    }

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run();
        else MAIN.post(command);
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 24 && result instanceof SensitiveWords) {
            SensitiveWords words = (SensitiveWords) result;
            GlobalConfig config = GlobalConfig.getInstance();
            config.putString("wk_sensitive_words", JSON.toJSONString(words));
            config.putLong("wk_sensitive_words_version", words.version);
        }
    }

    @Override
    public void onFail(int code, String msg) {
    }
}
