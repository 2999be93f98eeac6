/*
 * Reads the stored theme once in initData and draws it with show. Each control goes through save,
 * which stores the value, applies it with PaintHolder.applyTheme and draws it again, so the
 * stored, applied and shown theme stay in step. Any stored value other than "dark" or "light",
 * including the "default" fallback, counts as following the system.
 */
package com.chat.uikit.setting;

import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.GlobalConfig;
import com.funny.chat.R;

import app.ui.binding.DarkSettingBinding;
import theme.PaintHolder;

/** Dark mode: follow the system, or pick light or dark; kept as "wk_theme_pref" and applied at once. */
public class DarkSettingActivity extends WKBaseActivity<DarkSettingBinding> {
    @Override
    public DarkSettingBinding getViewBinding() {
        return DarkSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_dark_mode);
    }

    @Override
    public void initData() {
        show(GlobalConfig.getInstance().prefs.getString("wk_theme_pref", "default"));
    }

    @Override
    public void initListener() {
        wkVBinding.followSystemSwitch.setOnSwitchListener((view, checked) -> {
            // Acts only when view.fromUser is set; switching the option on stores "default",
            // switching it off stores "light".
            if (view.fromUser) save(checked ? "default" : "light");
        });
        wkVBinding.normalLayout.setOnClickListener(v -> save("light"));
        wkVBinding.darkLayout.setOnClickListener(v -> save("dark"));
    }

    private void save(String theme) {
        GlobalConfig.getInstance().prefs.edit().putString("wk_theme_pref", theme).apply();
        PaintHolder.applyTheme(theme);
        show(theme);
    }

    private void show(String theme) {
        // For example, "default" gives system true, which hides bottomView and both ticks; "dark"
        // gives false, which shows bottomView with only nightIv visible, and INVISIBLE keeps the
        // hidden tick's space.
        boolean system = !"dark".equals(theme) && !"light".equals(theme);
        wkVBinding.followSystemSwitch.setChecked(system);
        wkVBinding.bottomView.setVisibility(system ? View.GONE : View.VISIBLE);
        wkVBinding.normalIv.setVisibility("light".equals(theme) ? View.VISIBLE : View.INVISIBLE);
        wkVBinding.nightIv.setVisibility("dark".equals(theme) ? View.VISIBLE : View.INVISIBLE);
    }
}
