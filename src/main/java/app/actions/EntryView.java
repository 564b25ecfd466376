/*
 * Presents a map's entries as an immutable collection whose size is the length given at
 * construction. Membership is answered through the map's get. Copying and iteration go through an
 * EntryList that is built on first use.
 */
package app.actions;

import java.util.Iterator;
import java.util.Map;

public final class EntryView<K, V> extends ImmutableCollection<Map.Entry<K, V>> {
    @Override
    public final int copyIntoArray(Object[] dst) {
        ImmutableList<Map.Entry<K, V>> immutableList = this.asList;
        // The EntryList is created on the first copy or iteration and stored in the inherited
        // asList field, so later calls reuse that same list.
        if (immutableList == null) {
            immutableList = new EntryList(this);
            this.asList = immutableList;
        }
        return immutableList.copyIntoArray(dst);
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        ImmutableList<Map.Entry<K, V>> immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new EntryList(this);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public EntryView(ImmutableMap<K, V> immutableMap, Object[] values, int length) {
        this.table = immutableMap;
        this.values = values;
        this.length = length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so an entry holding a null value is never contained.
            if (value != null && value.equals(this.table.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public final transient ImmutableMap table;
    public final transient Object[] values;
    public final transient int length;
}
