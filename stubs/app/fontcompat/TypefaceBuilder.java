// Stand-in for androidx core's TypefaceCompat implementation: builds a typeface from fetched font files.
package app.fontcompat;

import android.content.Context;
import android.graphics.Typeface;

import app.fontprovider.FontLookupResult;

public class TypefaceBuilder {
    /** The first font file that opens; null when none does. */
    public Typeface createFromFontInfo(Context context, FontLookupResult[] fonts, int style) {
        for (FontLookupResult font : fonts) {
            if (font.uri == null || font.uri.getPath() == null) continue;
            try {
                return Typeface.createFromFile(font.uri.getPath());
            } catch (RuntimeException ignored) {
                // try the next one
            }
        }
        return null;
    }
}
