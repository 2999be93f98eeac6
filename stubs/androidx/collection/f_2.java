// Stand-in for androidx collection's ArrayMap (obfuscated name): a SimpleArrayMap that is also a Map.
package androidx.collection;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class f_2<K, V> extends s_2<K, V> implements Map<K, V> {
    public f_2(int capacity) {
        super(capacity);
    }

    public f_2() {
        this(0);
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return values.contains(value);
    }

    @Override
    public V get(Object key) {
        int i = keys.indexOf(key);
        return i >= 0 ? (V) values.get(i) : null;
    }

    @Override
    public V remove(Object key) {
        int i = keys.indexOf(key);
        return i >= 0 ? (V) removeAt(i) : null;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    /**
     * A copy, as values() gives too; ArrayMap's key set and values are live views passing removals
     * back to the map.
     */
    @Override
    public Set<K> keySet() {
        return new java.util.LinkedHashSet<>((Collection<K>) keys);
    }

    @Override
    public Collection<V> values() {
        return new java.util.ArrayList<>((Collection<V>) values);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                java.util.List<Map.Entry<K, V>> entries = new java.util.ArrayList<>();
                for (int i = 0; i < keys.size(); i++) {
                    // Entries are copies, so setValue never reaches the map, unlike ArrayMap's
                    // entries.
                    entries.add(new AbstractMap.SimpleEntry<>((K) keys.get(i), (V) values.get(i)));
                }
                return entries.iterator();
            }

            @Override
            public int size() {
                return keys.size();
            }
        };
    }
}
