// Stand-in for androidx collection's SimpleArrayMap (obfuscated name): keys and values in parallel arrays, in insertion order.
package androidx.collection;

import java.util.ArrayList;
import java.util.Objects;

public class s_2<K, V> {
    final ArrayList<Object> keys;
    final ArrayList<Object> values;

    public s_2(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        // Linear search keeps keys in insertion order, while SimpleArrayMap sorts them by hash, so
        // index order, removeAt and iteration differ.
        int i = keys.indexOf(key);
        if (i >= 0) {
            return (V) values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    @SuppressWarnings("unchecked")
    public void putAll(s_2 map) {
        for (int i = 0; i < map.keys.size(); i++) {
            put((K) map.keys.get(i), (V) map.values.get(i));
        }
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof s_2)) {
            return false;
        }
        s_2 map = (s_2) other;
        if (map.keys.size() != keys.size()) {
            return false;
        }
        for (int i = 0; i < keys.size(); i++) {
            int j = map.keys.indexOf(keys.get(i));
            if (j < 0 || !Objects.equals(values.get(i), map.values.get(j))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < keys.size(); i++) {
            h += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
        }
        return h;
    }
}
