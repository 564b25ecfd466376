package app.model8;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Iterates the entries of an {@link AsMapView}; removing one removes the key's values from the multimap. */
public final class AsMapIterator implements Iterator {
    public final AsMapView mapView;
    public final Iterator entryIterator;
    public Collection collection;

    public AsMapIterator(AsMapView mapView) {
        this.mapView = mapView;
        this.entryIterator = mapView.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.collection = (Collection) entry.getValue();
        Object key = entry.getKey();
        return new ImmutableMapEntry(key, SessionRecord.wrap(this.mapView.owner, key, (List) this.collection, null));
    }

    @Override
    public final void remove() {
        if (this.collection == null) {
            throw new IllegalStateException();
        }
        this.entryIterator.remove();
        this.mapView.owner.totalSize -= this.collection.size();
        this.collection.clear();
        this.collection = null;
    }
}
