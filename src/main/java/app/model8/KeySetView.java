package app.model8;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final HashBase backingMap;

    public KeySetView(HashBase backingMap2) {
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
        HashBase backingMap2 = backingMap;
        Map delegate = backingMap2.delegate();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return new ElementView(backingMap2);
    }

    @Override
    public final boolean remove(Object obj) {
        Object obj2;
        HashBase backingMap2 = backingMap;
        Map delegate = backingMap2.delegate();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        Object removed = backingMap2.removeKey(obj);
        obj2 = HashBase.NOT_FOUND;
        return removed != obj2;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }
}
