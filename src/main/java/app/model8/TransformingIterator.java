/*
 * Wraps another iterator and passes each element it returns through one of two abstract mapping
 * methods, chosen once by mode. hasNext and remove go straight to the wrapped iterator in every
 * mode. Subclasses supply mapKey and mapValue.
 */
package app.model8;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    // 0 maps each element with mapValue, any other value with mapKey.
    public final int mode;
    public final Iterator backingIterator;

    /**
     * In both branches getClass() on a null iterator throws NullPointerException, so a null
     * iterator is rejected whatever the mode.
     */
    public TransformingIterator(Iterator iterator, int mode) {
        this.mode = mode;
        // Mode 1 takes the same steps as the fallback path below; the result is identical.
        if (1 == this.mode) {
            iterator.getClass();
            this.backingIterator = iterator;
            return;
        }
        iterator.getClass();
        this.backingIterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.backingIterator.hasNext();
            default:
                return this.backingIterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        // For example, mode 0 returns mapValue(x) for the next element x, while mode 1 or -1
        // returns mapKey(x).
        switch (this.mode) {
            case 0:
                return mapValue(this.backingIterator.next());
            default:
                return mapKey(this.backingIterator.next());
        }
    }

    @Override
    public final void remove() {
        // Removal acts on the element last returned by the wrapped iterator and throws whatever
        // that iterator throws when it does not support removal.
        switch (this.mode) {
            case 0:
                this.backingIterator.remove();
                return;
            default:
                this.backingIterator.remove();
                return;
        }
    }

    public abstract Object mapKey(Object element);

    public abstract Object mapValue(Object element);
}
