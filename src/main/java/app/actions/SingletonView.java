/*
 * Presents a one-element immutable collection: membership is answered by the map, while copying
 * and iteration are delegated to the given list.
 */
package app.actions;

import java.util.Iterator;

public final class SingletonView<E> extends ImmutableCollection<E> {
    @Override
    public final int size() {
        // Throws NullPointerException if map is null; otherwise the size is 1 whatever the map
        // holds.
        this.map.getClass();
        return 1;
    }

    public SingletonView(ImmutableMap<E, ?> immutableMap, ArrayBackedList arrayBackedList) {
        this.map = immutableMap;
        this.list = arrayBackedList;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return this.list.copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as contained only when the map maps it to a non-null value.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator<E> iterator() {
        return this.list.listIterator(0);
    }

    public final transient ImmutableMap map;
    public final transient ImmutableList list;
}
