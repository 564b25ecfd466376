package app.model8;

import app.model3.TextHelper;

/** The elements offset .. offset + length - 1 of an immutable list, seen as an immutable list. */
public final class ImmutableSubList extends ListBase {
    public final transient ListBase parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        text.TextHelper.checkIndex(i, length);
        return parent.get(i + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ListBase subList(int i, int i2) {
        TextHelper.checkPositionIndexes(i, i2, length);
        return parent.subList(i + offset, i2 + offset);
    }
}
