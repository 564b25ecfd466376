/*
 * Entry-set view over an ArrayStorage map. While the storage returns a delegate map, every
 * operation forwards to that delegate's entry set. Otherwise, contains and remove work directly on
 * the storage's hash table and its parallel entry, key and value arrays. Removals change the
 * backing map. Iteration uses IndexedListView over the same storage.
 */
package app.model8;

import app.model3.TextHelper;
import app.text.StringHelper;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CompactHashEntrySet extends AbstractSet {
    public final ArrayStorage map;

    public CompactHashEntrySet(ArrayStorage arrayStorage) {
        this.map = arrayStorage;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        ArrayStorage arrayStorage = this.map;
        Map delegate = arrayStorage.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        // Objects that are not Map.Entry are never members, so the method falls through to false
        // for them.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            int index = arrayStorage.indexOf(entry.getKey());
            if (index != -1) {
                Object[] values = arrayStorage.valueArray;
                // getClass acts as a null check here: a null value array throws
                // NullPointerException before any comparison.
                values.getClass();
                if (StringHelper.areEqual(values[index], entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ArrayStorage arrayStorage = this.map;
        Map delegate = arrayStorage.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new IndexedListView(arrayStorage);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayStorage arrayStorage = this.map;
        Map delegate = arrayStorage.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // When storage is not yet allocated, the map holds no entries, so there is nothing to
        // remove.
        if (arrayStorage.needsAllocation()) {
            return false;
        }
        // Hash table mask taken from the low five bits of the metadata.
        int mask = (1 << (arrayStorage.metadata & 31)) - 1;
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = arrayStorage.table;
        table.getClass();
        int[] entries = arrayStorage.entries;
        entries.getClass();
        Object[] keys = arrayStorage.keyArray;
        keys.getClass();
        Object[] values = arrayStorage.valueArray;
        values.getClass();
        // A result of -1 means no entry matched both the key and the value, and it leaves the
        // count and metadata untouched.
        int index = TextHelper.removeEntry(key, value, mask, table, entries, keys, values);
        if (index == -1) {
            return false;
        }
        // The count is lowered only after moveLastEntry has run with the same mask.
        arrayStorage.moveLastEntry(index, mask);
        arrayStorage.entryCount--;
        // The bits above the mask bits count modifications.
        arrayStorage.metadata += 32;
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
