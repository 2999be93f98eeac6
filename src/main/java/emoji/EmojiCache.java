package emoji;

import android.util.LruCache;

/** Cache of decoded emoji images keyed by emoji code, holding at most maxSize entries. */
public final class EmojiCache extends LruCache<String, Object> {
    public EmojiCache(int maxSize) {
        super(maxSize);
    }
}
