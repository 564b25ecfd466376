/*
 * Exposes part of a shared object array as a list whose size is fixed at length and whose reads
 * are positioned from offset. The array is held by reference and is not copied.
 */
package app.model8;

import app.format.ResourceUtils;
import text.TextHelper;
import app.util.ScanHelper;

public final class ArrayRangeList extends ListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ArrayRangeList(Object[] objArr, int i, int i2) {
        elements = objArr;
        offset = i;
        length = i2;
    }

    @Override
    public final Object get(int i) {
        int code = ScanHelper.getCodeC();
        ScanHelper.xorWithKey(code * 2 % code != 0 ? ResourceUtils.decode(98, "") : "", 76, 2);
        // The index is checked against length, not against the size of the backing array.
        TextHelper.checkIndex(i, length);
        int i2 = i + i + offset;
        Object element = elements[i2];
        // Dereferencing the element makes a null slot fail inside get instead of being returned.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return length;
    }
}
