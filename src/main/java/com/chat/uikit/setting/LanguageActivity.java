/*
 * initData reads the stored tag and draws it with show. Each row passes its tag to save, which
 * stores it, switches the application resources' locale and redraws the ticks. An empty tag means
 * following the system.
 */
package com.chat.uikit.setting;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;

import java.util.Locale;

import app.ui.binding.LanguageBinding;

/** App language: follow the system, simplified Chinese or English; kept as "language" in "wk_language". */
public class LanguageActivity extends WKBaseActivity<LanguageBinding> {
    @Override
    public LanguageBinding getViewBinding() {
        return LanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.metab_language);
    }

    @Override
    public void initData() {
        show(prefs().getString("language", ""));
    }

    @Override
    public void initListener() {
        wkVBinding.autoLayout.setOnClickListener(v -> save(""));
        wkVBinding.simplifiedChineseLayout.setOnClickListener(v -> save("zh-CN"));
        wkVBinding.englishLayout.setOnClickListener(v -> save("en"));
    }

    /**
     * Every read and write uses the same private "wk_language" file of the application context, so
     * the choice does not depend on which activity stores it.
     */
    private SharedPreferences prefs() {
        return getApplicationContext().getSharedPreferences("wk_language", MODE_PRIVATE);
    }

    /** Keeps the choice (read at the next start) and applies it to the running app now. */
    private void save(String tag) {
        prefs().edit().putString("language", tag).apply();
        // An empty tag takes Locale.getDefault(); otherwise the value is a language tag, so
        // "zh-CN" gives language zh with country CN.
        Locale locale = TextUtils.isEmpty(tag) ? Locale.getDefault() : Locale.forLanguageTag(tag);
        Configuration configuration = getApplicationContext().getResources().getConfiguration();
        configuration.setLocale(locale);
        // Only the application context's resources are updated here; views that already show text
        // keep it until their text is set again.
        getApplicationContext().getResources().updateConfiguration(configuration, getApplicationContext().getResources().getDisplayMetrics());
        show(tag);
    }

    /**
     * Each of the three known tags ticks exactly one row; any other stored value ticks none.
     */
    private void show(String tag) {
        wkVBinding.autoImageView.setVisibility(TextUtils.isEmpty(tag) ? View.VISIBLE : View.INVISIBLE);
        wkVBinding.simplifiedChineseImageView.setVisibility("zh-CN".equals(tag) ? View.VISIBLE : View.INVISIBLE);
        wkVBinding.englishImageView.setVisibility("en".equals(tag) ? View.VISIBLE : View.INVISIBLE);
    }
}
