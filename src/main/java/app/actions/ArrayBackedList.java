/*
 * Exposes part of a shared Object array as an immutable list whose element i sits at slot 2*i +
 * offset, with the size fixed at construction.
 */
package app.actions;

import codec.CharDecoder;
import app.format.ResourceUtils;
import l2.StringHelper;

public final class ArrayBackedList<E> extends ImmutableList<E> {
    @Override
    public final Object get(int i) {
        int seed = CharDecoder.seed();
        CharDecoder.decryptStringD(6, 7, seed * 3 % seed == 0 ? "" : ResourceUtils.decode(27, ""));
        StringHelper.checkIndex(i, this.size);
        // Elements fill every second slot. With offset 1 and i = 2, doubledIndex is 4 and the read
        // is elements[5].
        int doubledIndex = i + i;
        Object element = this.elements[doubledIndex + this.offset];
        // Calling getClass on a null slot throws NullPointerException, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ArrayBackedList(Object[] elements, int offset, int size) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }

    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;
}
