package app.collection;

import java.util.ArrayList;

/** A small map kept as two parallel lists, in the order its keys were first put. */
public class SimpleArrayMap<K, V> {

    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();

    // How many entries the map holds
    public int size;

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public V get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public V remove(Object key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            return null;
        }
        keys.remove(index);
        V value = values.remove(index);
        size = keys.size();
        return value;
    }
}
