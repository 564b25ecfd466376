/*
 * Wraps an Object array as a read-only list whose size is the separate count, so only the first
 * count slots are visible even when the array is longer. EMPTY is a shared zero-length instance.
 */
package app.actions;

import app.common.StringTools;
import app.format.FormatCodec;
import app.lists.ListChecks;

public final class ImmutableArray extends ImmutableList {
    public static final ImmutableArray EMPTY = new ImmutableArray(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int count;

    public ImmutableArray(Object[] objArr, int i) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final int copyInto(Object[] destination) {
        Object[] objArr = this.elements;
        int length = this.count;
        // Copies from index 0 of both arrays; destination must hold at least count slots, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(objArr, 0, destination, 0, length);
        return length;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        int seed = FormatCodec.key();
        FormatCodec.decode(4,
                seed * 5 % seed != 0 ? StringTools.altDecode(32, "") : "");
        // Bounds come from count, not the array length, so slots beyond count are never returned.
        ListChecks.checkElementIndex(index, this.count);
        Object e = this.elements[index];
        e.getClass();
        return e;
    }

    @Override
    public final Object[] getElements() {
        // Returns the backing array itself, not a copy.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
