/*
 * Sets a TextView's text with emoji codes shown as images. setText scans the text for every entry
 * in the manager's c_3 list, which EmojiXmlHandler fills with EmojiEntry objects. It loads each
 * matching image from assets/emoji/ through load and spans it square at the view's text size times
 * scale.
 */
package emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

/**
 * Puts text with emoji codes into a TextView: each code listed in the emoji manager whose image is
 * in assets/emoji/ is shown as that image, sized to the text size times scale.
 */
public final class EmojiTextHelper {
    private EmojiTextHelper() {
    }

    public static void setText(Context context, TextView textView, String text, float scale) {
        if (textView == null) {
            // Without a view there is nothing to set.
            return;
        }
        if (text == null) {
            // A null text clears the view.
            textView.setText(null);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Object entries = Emojis.manager.c_3;
        // Until the entry list has been filled, the plain text is shown.
        if (entries instanceof List) {
            // Rounds to the nearest pixel and stays at least 1: text size 42px with scale 1.2
            // gives 50.4 + 0.5, so 50.
            int size = Math.max(1, (int) (textView.getTextSize() * scale + 0.5f));
            for (Object o : (List<?>) entries) {
                if (!(o instanceof EmojiEntry)) continue;
                EmojiEntry entry = (EmojiEntry) o;
                if (entry.code == null || entry.code.isEmpty() || entry.file == null) continue;
                int index = text.indexOf(entry.code);
                while (index >= 0) {
                    // The image is decoded again for every match, not once per entry.
                    Bitmap bitmap = load(context, entry.file);
                    // If the asset can't be loaded, the remaining matches of this code stay as
                    // text.
                    if (bitmap == null) break;
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    drawable.setBounds(0, 0, size, size);
                    builder.setSpan(new ImageSpan(drawable), index, index + entry.code.length(), 33);
                    // The search resumes after the match, so matches of one code don't overlap.
                    index = text.indexOf(entry.code, index + entry.code.length());
                }
            }
        }
        textView.setText(builder);
    }

    private static Bitmap load(Context context, String file) {
        try (InputStream in = context.getAssets().open("emoji/" + file)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure opening or decoding the asset yields null.
            return null;
        }
    }
}
