package app.model8;

import java.util.List;
import java.util.ListIterator;

public final class CollectionListIterator extends CollectionIterator implements ListIterator {
    public final SessionRecord owner;

    @Override
    public final void add(Object value) {
        SessionRecord record = owner;
        boolean wasEmpty = record.isEmpty();
        this.checkForComodification();
        ((ListIterator)iterator).add(value);
        ++record.owner.totalSize;
        if (wasEmpty) {
            record.addToMap();
        }
    }

    public CollectionListIterator(SessionRecord record) {
        super(record);
        this.owner = record;
    }

    public CollectionListIterator(SessionRecord record, int index) {
        super(record, ((List)record.delegate).listIterator(index));
        this.owner = record;
    }

    @Override
    public final boolean hasPrevious() {
        this.checkForComodification();
        return ((ListIterator)iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.checkForComodification();
        return ((ListIterator)iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        return ((ListIterator)iterator).previous();
    }

    @Override
    public final int previousIndex() {
        this.checkForComodification();
        return ((ListIterator)iterator).previousIndex();
    }

    @Override
    public final void set(Object value) {
        this.checkForComodification();
        ((ListIterator)iterator).set(value);
    }
}
