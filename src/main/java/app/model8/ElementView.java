/*
 * Exposes the key array of an ArrayStorage through MapIterator, so elementAt(i) yields the storage
 * key held at index i.
 */
package app.model8;

import java.util.Objects;

public final class ElementView extends MapIterator {
    public final ArrayStorage map;

    @Override
    public final Object elementAt(int i) {
        Object[] objArr = this.map.keyArray;
        Objects.requireNonNull(objArr);
        return objArr[i];
    }

    public ElementView(ArrayStorage arrayStorage) {
        super(arrayStorage);
        this.map = arrayStorage;
    }
}
