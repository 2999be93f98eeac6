package com.chat.base.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/** Pinyin (upper-case Latin letters) of a name, for alphabetic grouping. */
public class PinyinUtils {
    private static PinyinUtils instance;
    private static Transliterator transliterator;

    /**
     * Creates the one instance on first call; synchronized keeps two threads from making two.
     */
    public static synchronized PinyinUtils getInstance() {
        if (instance == null) {
            instance = new PinyinUtils();
        }
        return instance;
    }

    public static String getPY(String text) {
        if (text == null || text.isEmpty()) {
            // "#" gives empty names their own group.
            return "#";
        }
        if (transliterator == null) {
            // ICU transform made on first use: Han-Latin spells Chinese characters in pinyin, and
            // Latin-ASCII drops the tone marks.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String latin = transliterator.transliterate(text).replace(" ", "");
        // Locale.ROOT keeps the result the same on every device language, so "li" becomes "LI".
        return latin.toUpperCase(Locale.ROOT);
    }
}
