package app.model8;

/** Iterates the entries of an {@link ArrayStorage} in their order, each a view of its key's entry. */
public final class IndexedListView extends MapIterator {
    public final ArrayStorage storage;

    @Override
    public final Object elementAt(int index) {
        return this.storage.new StorageEntry(index);
    }

    public IndexedListView(ArrayStorage storage2) {
        super(storage2);
        this.storage = storage2;
    }
}
