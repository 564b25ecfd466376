/*
 * Provides shared read-only List behavior for immutable lists that supply size() and get(int).
 * Search, equality, hashing, copying, sub-list views and cursors are all computed through those
 * two calls. Mutating methods throw UnsupportedOperationException, empty lists share one cursor,
 * and the static of builds a two-element ImmutableArray after rejecting nulls.
 */
package app.model8;

import app.text.StringHelper;
import app.util.ScanHelper;
import app.format.ResourceUtils;
import app.model3.TextHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ListBase extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared cursor that listIterator hands out for every empty list, created over
     * ImmutableArray.EMPTY at position 0.
     */
    public static final ListCursor EMPTY_ITERATOR = new ListCursor(ImmutableArray.EMPTY, 0);

    public static ImmutableArray of(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        int i = 0;
        while (i < 2) {
            // For of("a", null) the loop stops at i = 1 and throws with that index in the message,
            // so no array is built.
            if (objArr[i] == null) {
                StringBuilder sb = new StringBuilder(20);
                int code = ScanHelper.getCodeC();
                // the message names the index of the null element
                String str = androidx.camera.lifecycle.b_2.e((code * 2) % code == 0 ? ""
                        : ScanHelper.xorTransform(104, ""), 71, 3, sb, i);
                throw new NullPointerException(str);
            }
            i++;
        }
        return new ImmutableArray(objArr, 2);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyIntoArray(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            // Copies element by element starting at offset i and returns the next free slot: a
            // list of size 2 at offset 3 fills slots 3 and 4 and returns 5.
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            // Lists of different sizes are rejected before any element is compared.
            if (size != list.size()) {
                return false;
            }
            // RandomAccess lists are compared by index; other lists are walked in step with a
            // cursor, and leftover elements on either side make the lists unequal.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!StringHelper.areEqual(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            ListCursor listIterator = listIterator(0);
            Iterator it = list.iterator();
            while (listIterator.hasMore()) {
                if (it.hasNext()) {
                    if (!StringHelper.areEqual(listIterator.next(), it.next())) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (it.hasNext()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Follows the List hash formula: start at 1 and fold in each element as h*31 + hash,
            // so [a, b] gives (31 + a.hashCode())*31 + b.hashCode().
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        int i = -1;
        // A null argument is never found; otherwise the first index whose element equals it is
        // returned.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            if (obj.equals(get(i2))) {
                i = i2;
                break;
            }
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i = -1;
        if (obj != null) {
            // Scans from the last index down, so the highest matching index wins.
            int size = size() - 1;
            while (true) {
                if (size >= 0) {
                    if (obj.equals(get(size))) {
                        i = size;
                        break;
                    }
                    size--;
                } else {
                    i = -1;
                    break;
                }
            }
        }
        return i;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListCursor unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListBase subList(int i, int i2) {
        TextHelper.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        // A range covering the whole list returns this list, and an empty range returns the shared
        // empty array. For a list of size 5, subList(1, 3) yields a view at offset 1 with length
        // 2.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override
    public final ListCursor listIterator(int i) {
        int size = size();
        int code = ResourceUtils.seed();
        String str = "";
        if ((code * 2) % code != 0) {
            str = ScanHelper.xorWithKey("", 125, 49);
        }
        ResourceUtils.decode(3, str);
        // Positions from 0 to size inclusive are accepted, so a cursor may start just past the
        // last element.
        TextHelper.checkPositionIndex(i, size);
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListCursor(this, i);
    }
}
