package app.model8;

import app.model3.TextHelper;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A compact hash map: keys and values in two arrays in insertion order, chained through an int
 * array of entries (the high bits of the hash above the table mask, the low bits the next entry
 * of the bucket, one-based) from a table of buckets (one-based first entries). The low five bits of
 * the metadata hold the number of table bits, the bits above count modifications. Until the
 * arrays are allocated the metadata holds the expected size. When a bucket grows too long the
 * entries move into a linked hash map, held in the table field, that serves from then on.
 */
public final class ArrayStorage extends AbstractMap {
    public static final Object NOT_FOUND = new Object();

    static final int DEFAULT_SIZE = 3;
    static final int MAX_SIZE = 1 << 30;
    static final int MIN_TABLE_SIZE = 4;
    static final int MAX_BUCKET_LENGTH = 9;

    public transient Object table;
    public transient int[] entries;
    public transient Object[] keyArray;
    public transient Object[] valueArray;
    public transient int metadata;
    public transient int entryCount;

    public transient Set keySetView;
    public transient Set entrySetView;
    public transient Collection valuesView;

    public ArrayStorage() {
        this.metadata = DEFAULT_SIZE;
    }

    public static int smearedHash(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public final boolean needsAllocation() {
        return this.table == null;
    }

    public final Map delegateOrNull() {
        Object table = this.table;
        return table instanceof Map ? (Map) table : null;
    }

    final int hashTableMask() {
        return (1 << (this.metadata & 31)) - 1;
    }

    final void setHashTableMask(int mask) {
        int bits = Integer.SIZE - Integer.numberOfLeadingZeros(mask);
        this.metadata = (this.metadata & ~31) | (bits & 31);
    }

    final void incrementModCount() {
        this.metadata += 32;
    }

    final void allocArrays() {
        int expectedSize = this.metadata;
        int buckets = MIN_TABLE_SIZE;
        while (buckets < expectedSize + 1) {
            buckets <<= 1;
        }
        this.table = new int[buckets];
        setHashTableMask(buckets - 1);
        this.entries = new int[expectedSize];
        this.keyArray = new Object[expectedSize];
        this.valueArray = new Object[expectedSize];
    }

    final Map convertToLinkedMap() {
        Map map = new LinkedHashMap(hashTableMask() + 1, 1.0f);
        for (int i = 0; i < this.entryCount; i++) {
            map.put(this.keyArray[i], this.valueArray[i]);
        }
        this.table = map;
        this.entries = null;
        this.keyArray = null;
        this.valueArray = null;
        incrementModCount();
        return map;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (needsAllocation()) {
            allocArrays();
        }
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int[] table = (int[]) this.table;
        int[] entries = this.entries;
        Object[] keys = this.keyArray;
        int newEntryIndex = this.entryCount;
        int newSize = newEntryIndex + 1;
        int hash = smearedHash(key);
        int mask = hashTableMask();
        int tableIndex = hash & mask;
        int next = table[tableIndex];
        if (next == 0) {
            if (newSize > mask) {
                mask = resizeTable(mask, hash, newEntryIndex);
            } else {
                table[tableIndex] = newEntryIndex + 1;
            }
        } else {
            int hashPrefix = hash & ~mask;
            int bucketLength = 0;
            int entryIndex;
            int entry;
            do {
                entryIndex = next - 1;
                entry = entries[entryIndex];
                if ((entry & ~mask) == hashPrefix && equal(key, keys[entryIndex])) {
                    Object oldValue = this.valueArray[entryIndex];
                    this.valueArray[entryIndex] = value;
                    return oldValue;
                }
                next = entry & mask;
                bucketLength++;
            } while (next != 0);
            if (bucketLength >= MAX_BUCKET_LENGTH) {
                return convertToLinkedMap().put(key, value);
            }
            if (newSize > mask) {
                mask = resizeTable(mask, hash, newEntryIndex);
            } else {
                entries[entryIndex] = (entry & ~mask) | ((newEntryIndex + 1) & mask);
            }
        }
        if (this.entries.length < newSize) {
            int capacity = this.entries.length;
            int newCapacity = Math.min(MAX_SIZE, (capacity + Math.max(1, capacity >>> 1)) | 1);
            this.entries = Arrays.copyOf(this.entries, newCapacity);
            this.keyArray = Arrays.copyOf(this.keyArray, newCapacity);
            this.valueArray = Arrays.copyOf(this.valueArray, newCapacity);
        }
        this.entries[newEntryIndex] = hash & ~mask;
        this.keyArray[newEntryIndex] = key;
        this.valueArray[newEntryIndex] = value;
        this.entryCount = newSize;
        incrementModCount();
        return null;
    }

    /** Grows the table, puts the entry at targetIndex first in its bucket and returns the new mask. */
    final int resizeTable(int oldMask, int targetHash, int targetIndex) {
        int newCapacity = (oldMask < 32 ? 4 : 2) * (oldMask + 1);
        int newMask = newCapacity - 1;
        int[] newTable = new int[newCapacity];
        newTable[targetHash & newMask] = targetIndex + 1;
        int[] oldTable = (int[]) this.table;
        int[] entries = this.entries;
        for (int oldTableIndex = 0; oldTableIndex <= oldMask; oldTableIndex++) {
            int oldNext = oldTable[oldTableIndex];
            while (oldNext != 0) {
                int entryIndex = oldNext - 1;
                int oldEntry = entries[entryIndex];
                int hash = (oldEntry & ~oldMask) | oldTableIndex;
                int newTableIndex = hash & newMask;
                int newNext = newTable[newTableIndex];
                newTable[newTableIndex] = oldNext;
                entries[entryIndex] = (hash & ~newMask) | (newNext & newMask);
                oldNext = oldEntry & oldMask;
            }
        }
        this.table = newTable;
        setHashTableMask(newMask);
        return newMask;
    }

    public final int indexOf(Object key) {
        if (needsAllocation()) {
            return -1;
        }
        int hash = smearedHash(key);
        int mask = hashTableMask();
        int next = ((int[]) this.table)[hash & mask];
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        do {
            int entryIndex = next - 1;
            int entry = this.entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && equal(key, this.keyArray[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    /** Moves the last entry into the place of the removed entry at dstIndex. */
    public final void moveLastEntry(int dstIndex, int mask) {
        int[] table = (int[]) this.table;
        int[] entries = this.entries;
        Object[] keys = this.keyArray;
        Object[] values = this.valueArray;
        int srcIndex = size() - 1;
        if (dstIndex < srcIndex) {
            Object key = keys[srcIndex];
            keys[dstIndex] = key;
            values[dstIndex] = values[srcIndex];
            keys[srcIndex] = null;
            values[srcIndex] = null;
            entries[dstIndex] = entries[srcIndex];
            entries[srcIndex] = 0;
            int tableIndex = smearedHash(key) & mask;
            int next = table[tableIndex];
            int srcNext = srcIndex + 1;
            if (next == srcNext) {
                table[tableIndex] = dstIndex + 1;
            } else {
                int entryIndex;
                int entry;
                do {
                    entryIndex = next - 1;
                    entry = entries[entryIndex];
                    next = entry & mask;
                } while (next != srcNext);
                entries[entryIndex] = (entry & ~mask) | ((dstIndex + 1) & mask);
            }
        } else {
            keys[dstIndex] = null;
            values[dstIndex] = null;
            entries[dstIndex] = 0;
        }
    }

    /** Removes the key and returns its value, or {@link #NOT_FOUND}. */
    public final Object removeKey(Object key) {
        if (needsAllocation()) {
            return NOT_FOUND;
        }
        int mask = hashTableMask();
        int index = TextHelper.removeEntry(key, null, mask, this.table, this.entries, this.keyArray, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object oldValue = this.valueArray[index];
        moveLastEntry(index, mask);
        this.entryCount--;
        incrementModCount();
        return oldValue;
    }

    @Override
    public final Object remove(Object key) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object oldValue = removeKey(key);
        return oldValue == NOT_FOUND ? null : oldValue;
    }

    @Override
    public final Object get(Object key) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        return index == -1 ? null : this.valueArray[index];
    }

    @Override
    public final boolean containsKey(Object key) {
        Map delegate = delegateOrNull();
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.containsValue(value);
        }
        for (int i = 0; i < this.entryCount; i++) {
            if (equal(value, this.valueArray[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        Map delegate = delegateOrNull();
        return delegate != null ? delegate.size() : this.entryCount;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final void clear() {
        if (needsAllocation()) {
            return;
        }
        incrementModCount();
        Map delegate = delegateOrNull();
        if (delegate != null) {
            this.metadata = Math.max(DEFAULT_SIZE, Math.min(size(), MAX_SIZE));
            delegate.clear();
            this.table = null;
            this.entryCount = 0;
            return;
        }
        Arrays.fill(this.keyArray, 0, this.entryCount, null);
        Arrays.fill(this.valueArray, 0, this.entryCount, null);
        Arrays.fill((int[]) this.table, 0);
        Arrays.fill(this.entries, 0, this.entryCount, 0);
        this.entryCount = 0;
    }

    @Override
    public final Set keySet() {
        Set result = this.keySetView;
        if (result == null) {
            result = new KeySetView(this);
            this.keySetView = result;
        }
        return result;
    }

    @Override
    public final Set entrySet() {
        Set result = this.entrySetView;
        if (result == null) {
            result = new CompactHashEntrySet(this);
            this.entrySetView = result;
        }
        return result;
    }

    @Override
    public final Collection values() {
        Collection result = this.valuesView;
        if (result == null) {
            result = new ValuesCollection(this);
            this.valuesView = result;
        }
        return result;
    }

    /** An entry of the map that follows its key when entries move. */
    final class StorageEntry extends EntryBase {
        private final Object key;
        private int lastKnownIndex;

        StorageEntry(int index) {
            this.key = keyArray[index];
            this.lastKnownIndex = index;
        }

        private void updateLastKnownIndex() {
            if (this.lastKnownIndex == -1
                    || this.lastKnownIndex >= size()
                    || !equal(this.key, keyArray[this.lastKnownIndex])) {
                this.lastKnownIndex = indexOf(this.key);
            }
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            Map delegate = delegateOrNull();
            if (delegate != null) {
                return delegate.get(this.key);
            }
            updateLastKnownIndex();
            return this.lastKnownIndex == -1 ? null : valueArray[this.lastKnownIndex];
        }

        @Override
        public Object setValue(Object value) {
            Map delegate = delegateOrNull();
            if (delegate != null) {
                return delegate.put(this.key, value);
            }
            updateLastKnownIndex();
            if (this.lastKnownIndex == -1) {
                put(this.key, value);
                return null;
            }
            Object oldValue = valueArray[this.lastKnownIndex];
            valueArray[this.lastKnownIndex] = value;
            return oldValue;
        }
    }
}
