/*
 * Replaces emoji codes in a string with 20dp square images for an input field. parse walks the
 * manager's c_3 list, which EmojiXmlHandler fills with EmojiEntry objects, and finds every
 * occurrence of each code. For each code it loads the image file from assets/emoji/ through load,
 * then spans every match with it.
 */
package emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;

import java.io.InputStream;
import java.util.List;

/**
 * Turns the emoji codes in a text into their images (assets/emoji/, as listed in the emoji
 * manager), 20dp square, for an input field.
 */
public final class EmojiParser {
    private EmojiParser() {
    }

    public static CharSequence parse(Context context, String text) {
        // A null text gives an empty string rather than a spannable.
        if (text == null) return "";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Object entries = Emojis.manager.c_3;
        // Until the entry list has been filled, the text comes back with no images.
        if (!(entries instanceof List)) return builder;
        // Converts 20dp to whole pixels, truncating; at density 2.0 this is 40px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        for (Object o : (List<?>) entries) {
            if (!(o instanceof EmojiEntry)) continue;
            EmojiEntry entry = (EmojiEntry) o;
            if (entry.code == null || entry.code.isEmpty() || entry.file == null) continue;
            int index = text.indexOf(entry.code);
            // An entry whose code is absent is skipped before any asset is read.
            if (index < 0) continue;
            // The bitmap is decoded once per entry and shared by the drawable of every match.
            Bitmap bitmap = load(context, entry.file);
            if (bitmap == null) continue;
            while (index >= 0) {
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(drawable), index, index + entry.code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search restarts after the match, so ":)" in "a:):)" gets spans at 1 and 3
                // and matches of one code never overlap.
                index = text.indexOf(entry.code, index + entry.code.length());
            }
        }
        return builder;
    }

    private static Bitmap load(Context context, String file) {
        try (InputStream in = context.getAssets().open("emoji/" + file)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure to open or decode the asset yields null, which skips the entry.
            return null;
        }
    }
}
