package dialog;

import android.text.TextUtils;

import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.base.utils.InputCallback;

/**
 * Input-dialog callbacks of the login screens, by kind. 5: the server address typed in the
 * "update API" dialog is saved ("sp_key_api_base_url") and used from now on.
 */
public final class UpdateDialogCallback implements InputCallback {
    public final int kind;

    public UpdateDialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInput(String text) {
        if (kind != 5 || text == null) return;
        String url = text.trim();
        if (TextUtils.isEmpty(url)) return;
        GlobalConfig.getInstance().putString("sp_key_api_base_url", url);
        ChatConfig.setBaseUrl(url);
    }
}
