package fontsize;

import app.ui.effects.FontSizeChangeListener;

import com.chat.uikit.setting.WKSetFontSizeActivity;

/**
 * Font-size listener that keeps the font-size screen, which FontSizeView tells about each change.
 */
public final class FontSizeActivityHolder implements FontSizeChangeListener {
    public final WKSetFontSizeActivity activity;

    public FontSizeActivityHolder(WKSetFontSizeActivity activity) {
        this.activity = activity;
    }
}
