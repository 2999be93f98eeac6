// Stand-in for an LRU cache base (obfuscated c0_2, the image loader's LruCache): size-bounded, evicts eldest.
package androidx.camera.camera2.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class c0_2 {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(100, 0.75f, true);
    private final long maxSize;
    private long currentSize;

    public c0_2(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Size of one item; 1 unless overridden. */
    public int d(Object item) {
        return 1;
    }

    /** Called for each item removed to make room. */
    public void e(Object key, Object item) {
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object item) {
        int size = d(item);
        if (size >= maxSize) {
            e(key, item);
            return null;
        }
        currentSize += size;
        Object old = map.put(key, item);
        if (old != null) {
            currentSize -= d(old);
            if (!old.equals(item)) {
                e(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized Object remove(Object key) {
        Object old = map.remove(key);
        if (old != null) {
            currentSize -= d(old);
        }
        return old;
    }

    public synchronized long getCurrentSize() {
        return currentSize;
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry<Object, Object> last = it.next();
            it.remove();
            currentSize -= d(last.getValue());
            e(last.getKey(), last.getValue());
        }
    }
}
