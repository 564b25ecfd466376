/*
 * Walks a ListBase in both directions as a read-only list iterator, keeping a cursor position
 * between elements that runs from 0 to size. The standard iterator methods forward to advance,
 * retreat, hasMore and canRetreat.
 */
package app.model8;

import app.analytics3.AppUtils;
import app.model3.TextHelper;
import java.util.NoSuchElementException;

public final class ListCursor extends app.actions.UnmodifiableListIterator {
    public final ListBase list;
    public int position;
    /**
     * Captured at construction, so hasMore does not see later size changes in the backing list.
     */
    public final int size;

    public ListCursor(ListBase backing, int index) {
        super();
        int backingSize = backing.size();
        int flagsV = AppUtils.getFlagsV();
        AppUtils.decryptStringD(5, flagsV * 5 % flagsV != 0 ? AppUtils.decryptStringD(88, "") : "");
        TextHelper.checkPositionIndex(index, backingSize);
        this.size = backingSize;
        this.position = index;
        this.list = backing;
    }

    /**
     * Returns the element at the cursor, then moves past it: at position 0 of size 2 it returns
     * element 0 and leaves the position at 1.
     */
    public final Object advance() {
        if (!hasMore()) {
            throw new NoSuchElementException();
        }
        int index = this.position;
        this.position = index + 1;
        return this.list.get(index);
    }

    public final Object retreat() {
        if (!canRetreat()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so calling previous after next returns the same element.
        int index = this.position - 1;
        this.position = index;
        return this.list.get(index);
    }

    public final boolean hasMore() {
        return this.position < this.size;
    }

    public final boolean canRetreat() {
        return this.position > 0;
    }

    @Override
    public final boolean hasNext() {
        return hasMore();
    }

    @Override
    public final boolean hasPrevious() {
        return canRetreat();
    }

    @Override
    public final Object next() {
        return advance();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        return retreat();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
