/*
 * Live view of the values stored for one key in a ListMultimap, keeping the owner's key map and
 * totalSize in step with every change. A root view swaps in the map's collection for its key when
 * its own is empty. A view with an ancestor instead checks that the ancestor still holds the
 * collection it had at construction, and throws ConcurrentModificationException if not. The key is
 * put in the map when its collection goes from empty to non-empty and removed when it empties
 * again, always through the root view.
 */
package app.model8;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public class WrappedCollection extends AbstractCollection {
    public final Object key;
    /**
     * Not final: refresh may replace it with the collection the owner's map now holds for key.
     */
    public Collection delegate;
    public final WrappedCollection ancestor;
    /**
     * The ancestor's delegate at construction time, or null for a root view.
     */
    public final Collection originalDelegate;
    public final ListMultimap owner;

    @Override
    public final boolean add(Object o) {
        refresh();
        // Checked before adding, so add puts the key into the map only on the change from empty to
        // non-empty.
        boolean wasEmpty = this.delegate.isEmpty();
        if (this.delegate.add(o)) {
            this.owner.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.addAll(collection);
        if (changed) {
            // The owner's count grows by the real size change, not by the argument's size: adding
            // 3 items to a list of 2 gives 5 and adds 3, but a set that rejects one duplicate adds
            // only 2.
            this.owner.totalSize += this.delegate.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    final void addToMap() {
        WrappedCollection parent = this.ancestor;
        if (parent != null) {
            parent.addToMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final void clear() {
        int oldSize = size();
        if (oldSize != 0) {
            this.delegate.clear();
            this.owner.totalSize -= oldSize;
            removeIfEmpty();
        }
    }

    @Override
    public final boolean contains(Object o) {
        refresh();
        return this.delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refresh();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        refresh();
        return this.delegate.equals(object);
    }

    @Override
    public final int hashCode() {
        refresh();
        return this.delegate.hashCode();
    }

    @Override
    public final Iterator iterator() {
        refresh();
        return new CollectionIterator(this);
    }

    final void removeIfEmpty() {
        WrappedCollection parent = this.ancestor;
        if (parent != null) {
            parent.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final boolean remove(Object o) {
        refresh();
        boolean removed = this.delegate.remove(o);
        if (removed) {
            this.owner.totalSize--;
            removeIfEmpty();
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.removeAll(collection);
        if (changed) {
            this.owner.totalSize += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Fails with NullPointerException on a null argument before anything changes.
        collection.getClass();
        int oldSize = size();
        boolean changed = this.delegate.retainAll(collection);
        if (changed) {
            this.owner.totalSize += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final int size() {
        refresh();
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        refresh();
        return this.delegate.toString();
    }

    final void refresh() {
        WrappedCollection parent = this.ancestor;
        if (parent != null) {
            parent.refresh();
            // An ancestor whose collection was replaced means this view's contents may be stale,
            // so it refuses to continue.
            if (this.ancestor.delegate != this.originalDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        // Only a root view whose collection is empty looks up the map, picking up a collection
        // stored for the key in the meantime.
        if (this.delegate.isEmpty()) {
            Collection newDelegate = (Collection) this.owner.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }
    }

    public WrappedCollection(ListMultimap owner, Object key, Collection delegate, WrappedCollection parent) {
        Collection collection = null;
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = parent;
        if (parent != null) {
            collection = parent.delegate;
        }
        this.originalDelegate = collection;
    }
}
