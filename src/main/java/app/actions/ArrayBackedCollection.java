/*
 * Read-only Collection base whose subclasses supply their elements through copyInto and may also
 * expose a backing array with a start and end index. Every mutator is final and throws
 * UnsupportedOperationException. Both toArray forms go through toArray(T[]), which copies a range
 * of the backing array when one exists and otherwise calls copyInto.
 */
package app.actions;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBackedCollection extends AbstractCollection<Object> implements Serializable {
    /**
     * toArray() passes this array, so an empty collection (size 0, length 0) takes neither branch
     * and returns this same shared instance.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Must fill dest from index 0 with exactly size() elements. toArray has already written the
     * null terminator at index size, so nothing past that point may be written.
     */
    abstract int copyInto(Object[] dest);

    int getStart() {
        throw new UnsupportedOperationException();
    }

    int getEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means there is no backing array. A subclass that returns one must also override
     * getStart and getEnd, because their defaults throw and toArray uses them as the half-open
     * copy range.
     */
    Object[] getBackingArray() {
        return null;
    }

    @Override
    @Deprecated
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends Object> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        // Forces a NullPointerException on a null argument before any sizing work is done.
        other.getClass();
        int size = size();
        int length = other.length;
        if (length < size) {
            Object[] backing = getBackingArray();
            if (backing != null) {
                // Passing other.getClass() keeps the caller's runtime array type. For example, a
                // String[] argument yields a String[] holding backing[start..end).
                T[] tArr = (T[]) Arrays.copyOfRange(backing, getStart(), getEnd(), other.getClass());
                return tArr;
            }
            // This is reached only when there is no backing array. A new array of the argument's
            // component type and exact size is allocated, and copyInto then fills it.
            other = (T[]) ((Object[]) Array.newInstance(other.getClass().getComponentType(), size));
        } else if (length > size) {
            // Follows the Collection contract. Copying size 3 into a length-5 array sets index 3
            // to null and leaves index 4 as it was.
            other[size] = null;
        }
        copyInto(other);
        return other;
    }
}
