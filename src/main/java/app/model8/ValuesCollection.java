/*
 * Presents the values of an ArrayStorage as a live Collection: size and clear go to the storage,
 * and iteration uses the storage's delegate map when it has one, otherwise an ArrayBackedList over
 * the storage itself.
 */
package app.model8;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesCollection extends AbstractCollection {
    public final ArrayStorage storage;

    public ValuesCollection(ArrayStorage arrayStorage) {
        this.storage = arrayStorage;
    }

    @Override
    public final void clear() {
        // Empties the backing storage itself, so every view over it sees the change.
        this.storage.clear();
    }

    @Override
    public final Iterator iterator() {
        ArrayStorage arrayStorage = this.storage;
        // A non-null delegate means the entries are held in that map, so its values view is
        // iterated instead.
        Map map = arrayStorage.delegateOrNull();
        // Without a delegate map the storage is iterated directly.
        return map != null ? map.values().iterator() : new ArrayBackedList(arrayStorage);
    }

    @Override
    public final int size() {
        return this.storage.size();
    }
}
