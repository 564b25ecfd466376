/*
 * Presents the keys of an ArrayStorage as a live set. clear, contains and size forward directly to
 * the storage. iterator and remove first call delegateOrNull and use the delegate map's key set
 * when one exists; otherwise they fall back to the storage's array-based path.
 */
package app.model8;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final ArrayStorage backingMap;

    public KeySetView(ArrayStorage backingMap2) {
        backingMap = backingMap2;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return backingMap.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        ArrayStorage backingMap2 = backingMap;
        Map delegate = backingMap2.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        // ElementView walks the storage's own arrays when no delegate is present.
        return new ElementView(backingMap2);
    }

    @Override
    public final boolean remove(Object obj) {
        Object obj2;
        ArrayStorage backingMap2 = backingMap;
        Map delegate = backingMap2.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // removeKey reports absence by returning the shared NOT_FOUND object, which is compared by
        // identity. Any other result, null included, means a key was removed.
        Object removed = backingMap2.removeKey(obj);
        obj2 = ArrayStorage.NOT_FOUND;
        return removed != obj2;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }
}
