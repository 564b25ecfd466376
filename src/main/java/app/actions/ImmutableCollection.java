package app.actions;

import java.util.AbstractCollection;

/**
 * A collection that cannot change; it can copy its elements into an array and keeps the list
 * view of its elements once made ({@link #asList}).
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {

    /** The list view of the elements, made on first use by the subclasses. */
    public transient ImmutableList<E> asList;

    /** Copies the elements into {@code dst} from index 0; returns the number copied. */
    public int copyIntoArray(Object[] dst) {
        int count = 0;
        for (E element : this) {
            dst[count++] = element;
        }
        return count;
    }
}
