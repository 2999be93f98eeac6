package app.util;

import androidx.collection.s_2;

/**
 * Caches the superclass's hash code in hashCache. Each mutating method it overrides, clear, put,
 * putAll, removeAt and setValueAt, resets the cache to 0 before delegating, and hashCode fills the
 * cache again on its next call.
 */
public final class HashCachedMap extends androidx.collection.f_2 {

    /**
     * 0 means the hash has not been computed since the last change.
     */
    public int hashCache;

    @Override
    public final void clear() {
        hashCache = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        int hashCache = this.hashCache;
        // Because 0 also means not computed, a map whose real hash is 0 recomputes it on every
        // call.
        if (hashCache == 0) {
            hashCache = super.hashCode();
            this.hashCache = hashCache;
        }
        return hashCache;
    }

    @Override
    public final Object put(Object key, Object value) {
        hashCache = 0;
        return super.put(key, value);
    }

    @Override
    public final void putAll(s_2 map) {
        hashCache = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        hashCache = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        hashCache = 0;
        return super.setValueAt(index, value);
    }

    public HashCachedMap(int capacity) {
        super(capacity);
    }
}
