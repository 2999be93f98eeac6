// Stand-in for Material's TextAppearanceFontCallback: told when a requested font has loaded.
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
