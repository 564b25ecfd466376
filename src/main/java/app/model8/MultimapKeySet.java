package app.model8;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** The keys of a {@link ListMultimap}; removing a key removes its values from the multimap. */
public final class MultimapKeySet extends AbstractSet {
    public final ListMultimap owner;
    public final Map map;

    public MultimapKeySet(ListMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        final Iterator entryIterator = this.map.entrySet().iterator();
        return new Iterator() {
            Map.Entry entry;

            @Override
            public boolean hasNext() {
                return entryIterator.hasNext();
            }

            @Override
            public Object next() {
                this.entry = (Map.Entry) entryIterator.next();
                return this.entry.getKey();
            }

            @Override
            public void remove() {
                if (this.entry == null) {
                    throw new IllegalStateException();
                }
                Collection collection = (Collection) this.entry.getValue();
                entryIterator.remove();
                owner.totalSize -= collection.size();
                collection.clear();
                this.entry = null;
            }
        };
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean remove(Object key) {
        int count = 0;
        Collection collection = (Collection) this.map.remove(key);
        if (collection != null) {
            count = collection.size();
            collection.clear();
            this.owner.totalSize -= count;
        }
        return count > 0;
    }

    @Override
    public final void clear() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || this.map.keySet().equals(o);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }
}
