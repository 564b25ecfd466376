/*
 * Key-set view of an immutable map. Membership asks the map for a non-null value, while iteration
 * and array copying go through the key list given at construction. size casts the map to
 * SingletonMap and returns 1, so a map of any other type throws ClassCastException there.
 */
package app.model8;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableCollectionBase {
    public final transient ImmutableMapBase keyMap;
    public final transient ListBase keyList;

    public ImmutableMapKeySet(ImmutableMapBase immutableMap, ArrayRangeList arrayRangeList) {
        this.keyMap = immutableMap;
        this.keyList = arrayRangeList;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        // Copies the keys into dest starting at offset and returns whatever the key list reports.
        return this.keyList.copyIntoArray(offset, dest);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.keyMap.get(obj) != null;
    }

    @Override
    public final ListCursor unmodifiableIterator() {
        // Starting at index 0 makes iteration cover every key in the list.
        return this.keyList.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        ((SingletonMap) this.keyMap).getClass();
        return 1;
    }
}
