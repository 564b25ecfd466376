/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, iteration
 * goes through the subclass's unmodifiableIterator, and toArray relies on hooks that a subclass
 * can supply. In this base, copyIntoArray, internalStart and internalEnd throw and internalArray
 * returns null, so toArray takes its direct range copy only when a subclass exposes a backing
 * array.
 */
package app.model8;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract ListCursor unmodifiableIterator();

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int copyIntoArray(int i, Object[] objArr) {
        throw null;
    }

    Object[] internalArray() {
        return null;
    }

    int internalEnd() {
        throw new UnsupportedOperationException();
    }

    int internalStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // Passing the shared empty array makes toArray allocate a correctly sized array whenever
        // the collection is not empty.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Calling getClass throws NullPointerException for a null array before any other work is
        // done.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] objArrInternalArray = internalArray();
            if (objArrInternalArray != null) {
                // Copies the live range of the backing array into a fresh array whose runtime type
                // matches the argument.
                return Arrays.copyOfRange(objArrInternalArray, internalStart(), internalEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            // Following the Collection contract, the slot just past the elements is nulled. For
            // size 3 and an array of length 5, index 3 becomes null and copyIntoArray then fills
            // indexes 0 to 2.
            objArr[size] = null;
        }
        copyIntoArray(0, objArr);
        return objArr;
    }
}
