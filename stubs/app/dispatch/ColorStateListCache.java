// Stand-in for androidx core's ResourcesCompat ColorStateList cache.
package app.dispatch;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ResourcesKey, SparseArray<ColorStateListCacheEntry>> cache = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private ColorStateListCache() {
    }
}
