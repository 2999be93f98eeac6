package multiselect;

import android.text.TextUtils;
import android.widget.Toast;

import com.chat.base.ui.components.SwitchView;

import callback.ResultCallback;

/**
 * Result of saving the "flame" (burn after reading) setting from the switch; kind 0 is a user
 * chat, 1 a group. When the server refuses, the switch goes back to its previous state (set from
 * code, so it is not sent again) and the message is shown.
 */
public class SwitchCallback implements ResultCallback {
    public final SwitchView switchView;
    public final boolean checked;
    public final MultiSelectBar bar;
    public final int kind;

    public SwitchCallback(SwitchView switchView, boolean checked, MultiSelectBar bar, int kind) {
        this.switchView = switchView;
        this.checked = checked;
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, String message) {
        if (code == 200) {
            return;
        }
        switchView.fromUser = false;
        switchView.setChecked(!checked);
        if (!TextUtils.isEmpty(message) && bar.chatActivity != null) {
            Toast.makeText(bar.chatActivity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
