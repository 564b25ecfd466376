/*
 * Walks an ArrayStorage by entry index and leaves subclasses to decide what elementAt returns for
 * each index. Both next and remove compare the storage's metadata with the value captured at
 * construction, and they throw ConcurrentModificationException on a mismatch.
 */
package app.model8;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.util.ScanHelper;

public abstract class MapIterator implements Iterator {
    /**
     * Snapshot of metadata. remove() adjusts it so that the iterator's own removal is not treated
     * as an outside modification.
     */
    public int expectedModCount;
    public int lastIndex;
    public final ArrayStorage map;
    /**
     * A value of -1 means the iteration is exhausted; construction sets 0 only when the storage
     * has entries.
     */
    public int nextIndex;

    public MapIterator(ArrayStorage backingMap) {
        map = backingMap;
        expectedModCount = backingMap.metadata;
        nextIndex = backingMap.isEmpty() ? -1 : 0;
        lastIndex = -1;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final Object next() {
        ArrayStorage hashBase = map;
        if (hashBase.metadata != expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            int lastIndex2 = nextIndex;
            lastIndex = lastIndex2;
            Object element = elementAt(lastIndex2);
            int i = nextIndex + 1;
            // With entryCount 3, nextIndex goes 0, 1, 2 and then becomes -1 after the third
            // next().
            nextIndex = i >= hashBase.entryCount ? -1 : i;
            return element;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        ArrayStorage hashBase = map;
        if (hashBase.metadata != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        boolean hasLast = true;
        if (lastIndex < 0) {
            hasLast = false;
        }
        int seed = ScanHelper.getSeed();
        String message = ScanHelper.xorTransform(4, seed * 2 % seed == 0 ? "" : ScanHelper.xorWithKey("", 69, 50));
        if (hasLast) {
            // This is raised by 32 ahead of the removal, and later next() calls require metadata
            // to equal the new value.
            expectedModCount += 32;
            int i = lastIndex;
            Object[] objArr = hashBase.keyArray;
            objArr.getClass();
            hashBase.remove(objArr[i]);
            // After the last element nextIndex is -1 and becomes -2, which is still negative, so
            // hasNext stays false.
            nextIndex--;
            // Clearing lastIndex makes a second remove() without an intervening next() throw
            // IllegalStateException.
            lastIndex = -1;
            return;
        }
        throw new IllegalStateException(message);
    }
}
