/*
 * Serves MapIterator elements by position, reading them straight from the shared ArrayStorage
 * value array.
 */
package app.model8;

public final class ArrayBackedList extends MapIterator {
    public final ArrayStorage storage;

    @Override
    public final Object elementAt(int index) {
        Object[] values = this.storage.valueArray;
        // Throws NullPointerException here if the value array is null.
        values.getClass();
        return values[index];
    }

    public ArrayBackedList(ArrayStorage storage2) {
        super(storage2);
        this.storage = storage2;
    }
}
