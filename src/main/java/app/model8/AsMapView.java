/*
 * Presents a multimap's key-to-collection map as a Map of list views and keeps the owner's
 * totalSize in step. Lookups and whole-map methods delegate to map, while clear and remove also
 * empty the stored collections, so anyone still holding one of those collections sees it emptied.
 */
package app.model8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class AsMapView extends AbstractEntryMap {
    /**
     * Adjusted by clear and remove; get casts it to OwnerImpl and remove casts it to DefaultCache,
     * so it must be both.
     */
    public final ListMultimap owner;
    public final transient Map map;

    @Override
    public final void clear() {
        ListMultimap owner = this.owner;
        Map map = owner.map;
        // When this view wraps the owner's whole map, every collection is emptied in bulk and the
        // total is reset. Otherwise entries go one at a time through AsMapIterator, calling next
        // before each remove as iterators require.
        if (this.map == map) {
            for (Collection collection : (Collection<Collection>) map.values()) {
                collection.clear();
            }
            map.clear();
            owner.totalSize = 0;
            return;
        }
        AsMapIterator mapIterator = new AsMapIterator(this);
        while (mapIterator.hasNext()) {
            mapIterator.next();
            mapIterator.remove();
        }
    }

    @Override
    public final Object get(Object key) {
        Map map = this.map;
        // getClass fails fast with NullPointerException when map is null.
        map.getClass();
        Object value = null;
        // Keys the map rejects by type or as null yield null instead of an exception.
        try {
            value = map.get(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        OwnerImpl ownerImpl = (OwnerImpl) this.owner;
        ownerImpl.getClass();
        List list = (List) collection;
        // Stored values must be Lists. RandomAccess lists get a RandomAccessListView and all
        // others a SessionRecord.
        return list instanceof RandomAccess ? new RandomAccessListView(ownerImpl, key, list, null) : new SessionRecord(ownerImpl, key, list, null);
    }

    @Override
    public final Object remove(Object key) {
        Collection collection = (Collection) this.map.remove(key);
        if (collection == null) {
            return null;
        }
        ListMultimap owner = this.owner;
        DefaultCache event = (DefaultCache) owner;
        event.getClass();
        ArrayList arrayList = new ArrayList(3);
        // The copy and the size are taken before clear. In the other order the caller would get an
        // empty list and the total would not drop; with this order, removing 4 values from a total
        // of 10 leaves 6.
        arrayList.addAll(collection);
        int size = collection.size();
        owner.totalSize -= size;
        collection.clear();
        return arrayList;
    }

    public AsMapView(ListMultimap owner, Map map) {
        super();
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final boolean containsKey(Object key) {
        Map map = this.map;
        map.getClass();
        boolean contains = false;
        try {
            contains = map.containsKey(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        return contains;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
