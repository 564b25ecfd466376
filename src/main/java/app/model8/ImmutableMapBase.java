/*
 * Implements the read-only Map operations for a one-entry map whose key and value sit in a
 * keysAndValues array. The entry, key and value views are built on first request and kept in
 * transient fields, so serialization skips them and they are rebuilt afterwards. Every view
 * builder casts this to SingletonMap, so subclasses must be SingletonMap. Lookups route through
 * the abstract get, and every mutator throws UnsupportedOperationException.
 */
package app.model8;

import app.core.CodeUtils;
import app.format.ResourceUtils;
import app.support.AppUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map, Serializable {
    public transient EntrySet entries;
    public transient ImmutableMapKeySet keys;
    public transient ArrayRangeList valueCollection;

    /**
     * Decodes a key and a value, checks the pair with ResourceUtils.checkEntry, and stores them as
     * {key, value}. The view builders below rely on that layout: key at index 0, value at index 1.
     */
    public static SingletonMap singleton() {
        int f0 = StringHelper.nextSeed();
        String key = StringHelper.decode(1, 3,
                (f0 * 3) % f0 == 0 ? "" : CodeUtils.unscramble(106, 117, ""));
        int f02 = StringHelper.nextSeed();
        String value = StringHelper.decode(5, 109,
                (f02 * 4) % f02 != 0 ? StringHelper.decode(30, 3, "") : "");
        ResourceUtils.checkEntry(key, value);
        Object[] objArr = {key, value};
        ResourceUtils.checkEntry(key, value);
        return new SingletonMap(objArr);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // containsValue shares the cached values collection with values(), so whichever runs first
        // creates it.
        ArrayRangeList arrayRangeList = this.valueCollection;
        if (arrayRangeList == null) {
            SingletonMap singletonMap = (SingletonMap) this;
            ArrayRangeList arrayRangeList2 = new ArrayRangeList(singletonMap.keysAndValues, 1, 1);
            this.valueCollection = arrayRangeList2;
            arrayRangeList = arrayRangeList2;
        }
        return arrayRangeList.contains(obj);
    }

    @Override
    public final Set entrySet() {
        ImmutableCollection immutableCollection;
        EntrySet entrySet = this.entries;
        if (entrySet == null) {
            SingletonMap singletonMap = (SingletonMap) this;
            EntrySet entrySet2 = new EntrySet(singletonMap, singletonMap.keysAndValues, 1);
            this.entries = entrySet2;
            immutableCollection = entrySet2;
        } else {
            immutableCollection = entrySet;
        }
        return (Set) immutableCollection;
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public final int hashCode() {
        EntrySet entrySet = this.entries;
        if (entrySet == null) {
            SingletonMap singletonMap = (SingletonMap) this;
            EntrySet entrySet2 = new EntrySet(singletonMap, singletonMap.keysAndValues, 1);
            this.entries = entrySet2;
            entrySet = entrySet2;
        }
        // Sums the hash codes of the entries, with null counting as 0, as the Map contract
        // requires; the entry set's iterator must be a ListCursor for this cast to succeed.
        Iterator iterator = entrySet.iterator();
        ListCursor it = (ListCursor) iterator;
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        // Reports non-empty unconditionally, matching the one key-value pair held in
        // keysAndValues.
        return false;
    }

    @Override
    public final Set keySet() {
        ImmutableMapKeySet immutableMapKeySet = this.keys;
        if (immutableMapKeySet == null) {
            SingletonMap singletonMap = (SingletonMap) this;
            // Start index 0 picks the key slot, whereas values() and containsValue start at 1 for
            // the value slot.
            ArrayRangeList arrayRangeList = new ArrayRangeList(singletonMap.keysAndValues, 0, 1);
            ImmutableMapKeySet immutableMapKeySet2 = new ImmutableMapKeySet(singletonMap, arrayRangeList);
            this.keys = immutableMapKeySet2;
            return immutableMapKeySet2;
        }
        return immutableMapKeySet;
    }

    @Override
    public final String toString() {
        int f0 = StringHelper.nextSeed();
        String str = "";
        if ((f0 * 4) % f0 != 0) {
            str = AppUtils.unscramble(46, 64, "");
        }
        // Checks a count of 1 as non-negative before the builder is sized.
        ResourceUtils.checkNonNegative(1, StringHelper.decode(4, 105, str));
        // 8 * 1 is 8, below the 1073741824 cap, so the builder starts with room for 8 characters.
        StringBuilder sb = new StringBuilder((int) Math.min(8 * 1L, 1073741824L));
        sb.append('{');
        boolean z = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
            // The separator goes before every entry except the first, so a single entry prints as
            // {key=value}.
            if (!z) {
                int f02 = StringHelper.nextSeed();
                sb.append(StringHelper.decode(5, 90, (f02 * 3) % f02 != 0 ? ScanHelper.xorTransform(76, "") : ""));
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            z = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Collection values() {
        ImmutableCollection immutableCollection;
        ArrayRangeList arrayRangeList = this.valueCollection;
        if (arrayRangeList == null) {
            SingletonMap singletonMap = (SingletonMap) this;
            ArrayRangeList arrayRangeList2 = new ArrayRangeList(singletonMap.keysAndValues, 1, 1);
            this.valueCollection = arrayRangeList2;
            immutableCollection = arrayRangeList2;
        } else {
            immutableCollection = arrayRangeList;
        }
        return (Collection) immutableCollection;
    }

    @Override
    @Deprecated
    public final void clear() {
        // Every mutator rejects the call, so the stored pair stays fixed after construction.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // An absent key and a key mapped to null both yield false here, because only get's return
        // value is checked.
        return get(obj) != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Any Map with equal entries counts as equal, whatever its class, because only the
            // entry sets are compared.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        if (obj3 != null) {
            return obj3;
        }
        return obj2;
    }

    @Override
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }
}
