/*
 * Immutable pairing of a SettingActivity with a LinearLayout container. Both references are stored
 * as given, with no null checks.
 */
package chatmodel;

import android.widget.LinearLayout;

import com.chat.uikit.setting.SettingActivity;

/**
 * 设置页面ViewHolder
 */
public final class SettingViewHolder {
    public final SettingActivity activity;
    public final LinearLayout container;

    public SettingViewHolder(SettingActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
