/*
 * Backs a fixed, read-only list with an array and a separate element count. The internal accessors
 * expose the range [0, length) of that array to ListBase.
 */
package app.model8;

import java.util.Objects;

import cipher.StringCipher;
import common.Checks;

public final class ImmutableArray extends ListBase {
    /**
     * Shared zero-length instance. copyIntoArray on it copies nothing and returns its start index.
     */
    public static final ImmutableArray EMPTY = new ImmutableArray(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int count = this.length;
        System.arraycopy(objArr2, 0, objArr, i, count);
        return i + count;
    }

    @Override
    public final Object get(int i) {
        int key = TextHelper.seed();
        TextHelper.decode(1, (key * 5) % key == 0 ? "" : StringCipher.unmask(54, ""));
        Checks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        // Null slots are rejected: requireNonNull throws NullPointerException.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int internalStart() {
        return 0;
    }

    @Override
    public final int internalEnd() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    public ImmutableArray(Object[] objArr, int count) {
        this.elements = objArr;
        this.length = count;
    }
}
