package app.actions;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that cannot change; it can copy its elements into an array and, where it has one,
 * expose the array that holds them.
 */
public abstract class ImmutableList<E> extends AbstractList implements RandomAccess {

    /** Copies the elements into {@code dst} from index 0; returns the number copied. */
    public int copyIntoArray(Object[] dst) {
        return copyInto(dst);
    }

    /** Copies the elements into {@code destination} from index 0; returns the number copied. */
    public int copyInto(Object[] destination) {
        int count = size();
        for (int i = 0; i < count; i++) {
            destination[i] = get(i);
        }
        return count;
    }

    /** The array holding the elements, or null when the list has none of its own. */
    public Object[] getElements() {
        return null;
    }

    /** Where the elements start in {@link #getElements()}. */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    /** How many elements {@link #getElements()} holds from {@link #getOffset()}. */
    public int getCount() {
        throw new UnsupportedOperationException();
    }
}
