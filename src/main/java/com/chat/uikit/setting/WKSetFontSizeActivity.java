package com.chat.uikit.setting;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import app.ui.binding.SetFontSizeBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ChatConfig;
import com.funny.chat.R;

import fontsize.FontSizeActivityHolder;

/**
 * Font-size screen: the slider picks a step (1 is the standard size), the sample bubbles show the
 * chosen size and the step is kept in preferences.
 */
public class WKSetFontSizeActivity extends WKBaseActivity<SetFontSizeBinding> {
    public static final String PREFS = "wk_font_size";
    public static final String KEY_INDEX = "font_size_index";

    @Override
    public SetFontSizeBinding getViewBinding() {
        return SetFontSizeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_font_size);
    }

    @Override
    public void initView() {
        wkVBinding.avatarIv.showAvatar(ChatConfig.getUid(), (byte) 1);
        wkVBinding.fontSizeView.setChangeCallbackListener(new FontSizeActivityHolder(this));
        wkVBinding.fontSizeView.setDefaultPosition(getSavedIndex(this));
    }

    public static int getSavedIndex(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_INDEX, 1);
    }

    /** Text size in sp for a slider step: 16 at the standard step 1, 2 sp more per step. */
    public static float textSizeSp(int index) {
        return 14f + 2f * index;
    }

    public static void changeFontSize(WKSetFontSizeActivity activity, int index) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_INDEX, index).apply();
        float size = textSizeSp(index);
        SetFontSizeBinding binding = activity.wkVBinding;
        binding.textSizeTv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.textSizeTv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.textSizeTv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
