/*
 * Iterates one WrappedCollection while guarding against its backing collection being swapped. The
 * delegate seen at construction is kept; hasNext and next refresh the wrapper and throw
 * ConcurrentModificationException once it holds a different collection. remove keeps the owner's
 * element count and key map in step.
 */
package app.model8;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CollectionIterator implements Iterator {
    public final WrappedCollection wrapper;
    public final Collection collection;
    public final Iterator iterator;

    public CollectionIterator(WrappedCollection wrappedCollection) {
        this.wrapper = wrappedCollection;
        this.collection = this.wrapper.delegate;
        this.iterator = collection instanceof List ? ((List) this.collection).listIterator() : this.collection.iterator();
    }

    public CollectionIterator(WrappedCollection wrappedCollection, ListIterator listIterator) {
        this.wrapper = wrappedCollection;
        this.collection = this.wrapper.delegate;
        this.iterator = listIterator;
    }

    final void checkForComodification() {
        this.wrapper.refresh();
        if (this.wrapper.delegate != this.collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // If next has not been called, a standard iterator throws IllegalStateException here
        // before totalSize is decremented, so the count stays correct.
        this.iterator.remove();
        this.wrapper.owner.totalSize--;
        this.wrapper.removeIfEmpty();
    }
}
