package app.model8;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** The entries of an {@link AsMapView}: each key with the wrapped list of its values. */
public final class EntrySetView extends AbstractSet {
    public final AsMapView mapView;

    public EntrySetView(AsMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final Iterator iterator() {
        return new AsMapIterator(this.mapView);
    }

    @Override
    public final int size() {
        return this.mapView.size();
    }

    @Override
    public final void clear() {
        this.mapView.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Set entries = this.mapView.map.entrySet();
        try {
            return entries.contains(o);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        Object key = ((Map.Entry) o).getKey();
        ListMultimap owner = this.mapView.owner;
        Collection collection = null;
        try {
            collection = (Collection) owner.map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        if (collection != null) {
            int count = collection.size();
            collection.clear();
            owner.totalSize -= count;
        }
        return true;
    }
}
