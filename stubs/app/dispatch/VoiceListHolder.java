// Stand-in for androidx core's ResourcesCompat.FontCallback: told when a requested font has loaded or failed.
package app.dispatch;

import android.graphics.Typeface;

public abstract class VoiceListHolder {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);
}
