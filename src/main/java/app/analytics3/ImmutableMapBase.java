/*
 * An immutable map whose views are built on demand from SingleEntryMap's two-slot key/value array:
 * entrySet, keySet and values each wrap those slots, and isEmpty, containsValue, equals, hashCode
 * and toString work through these views. Every mutator throws UnsupportedOperationException.
 * create builds such a map from two decoded strings.
 */
package app.analytics3;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An immutable map; its only kind is {@link SingleEntryMap}. */
public abstract class ImmutableMapBase implements Map, Serializable {

    @Override
    public abstract Object get(Object key);

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key mapped to null counts as absent here, since only the result of get is checked.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return values().contains(value);
    }

    @Override
    public final Set entrySet() {
        // The cast makes any subclass other than SingleEntryMap fail here with ClassCastException;
        // keyValue[0] is the key and keyValue[1] the value.
        Object[] keyValue = ((SingleEntryMap) this).keyValue;
        return Collections.singleton(new AbstractMap.SimpleImmutableEntry<>(keyValue[0], keyValue[1]));
    }

    @Override
    public final Set keySet() {
        return Collections.singleton(((SingleEntryMap) this).keyValue[0]);
    }

    @Override
    public final Collection values() {
        return Collections.singletonList(((SingleEntryMap) this).keyValue[1]);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Comparing entry sets lets this map equal any Map with the same single mapping,
            // whatever its class.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Sums the entry hashes as the Map contract asks; with one entry the result is the key's
        // hash XOR the value's hash.
        for (Object entry : entrySet()) {
            hash += entry.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!first) {
                sb.append(", ");
            }
            // Example: key "a" with value 1 prints as {a=1}.
            sb.append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
        }
        return sb.append('}').toString();
    }

    @Override
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    // The map of optional module names to the names of the downloadable modules that hold them
    public static SingleEntryMap create() {
        return new SingleEntryMap(new Object[] {app.util.ScanHelper.decodeWithKey(11, ""), app.util.ScanHelper.decodeWithKey(12, "")});
    }
}
