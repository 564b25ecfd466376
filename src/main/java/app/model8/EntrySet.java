/*
 * Immutable entry-set view over an ImmutableMapBase. Iteration and array copying delegate to an
 * EntryList that is built when first needed and cached in cachedList. Membership is checked
 * against the backing map, and size is the count passed in at construction.
 */
package app.model8;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends ImmutableCollectionBase {
    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    public final transient int offset;

    @Override
    public final ListCursor unmodifiableIterator() {
        // Creates the EntryList once and then reuses it, so iterator, unmodifiableIterator and
        // copyIntoArray all share one list view.
        ListBase listBase = this.cachedList;
        if (listBase == null) {
            listBase = new EntryList(this);
            this.cachedList = listBase;
        }
        return listBase.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        ListBase listBase = this.cachedList;
        if (listBase == null) {
            listBase = new EntryList(this);
            this.cachedList = listBase;
        }
        return listBase.listIterator(0);
    }

    @Override
    public final int copyIntoArray(int start, Object[] array) {
        ListBase listBase = this.cachedList;
        if (listBase == null) {
            listBase = new EntryList(this);
            this.cachedList = listBase;
        }
        return listBase.copyIntoArray(start, array);
    }

    public EntrySet(ImmutableMapBase map2, Object[] entries2, int offset2) {
        this.map = map2;
        this.entries = entries2;
        this.offset = offset2;
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only when the entry's value is non-null and equals the map's value for its
            // key; a non-Entry object or a null value gives false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.offset;
    }
}
