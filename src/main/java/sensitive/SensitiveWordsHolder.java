package sensitive;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.GlobalConfig;
import com.chat.uikit.enity.SensitiveWords;

import app.chatui.DefaultForwardState;

/**
 * Model that requests the sensitive-word list and keeps the stored copy ("wk_sensitive_words")
 * in use: syncWords parses it and hands it to the IM state.
 */
public final class SensitiveWordsHolder extends WKBaseModel {
    public static final SensitiveWordsHolder instance = new SensitiveWordsHolder();

    public volatile SensitiveWords words;

    public void syncWords() {
        String json = GlobalConfig.getInstance().getString("wk_sensitive_words");
        if (TextUtils.isEmpty(json)) return;
        try {
            SensitiveWords parsed = JSON.parseObject(json, SensitiveWords.class);
            if (parsed == null) return;
            words = parsed;
            DefaultForwardState.defaults.sensitiveData = parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
