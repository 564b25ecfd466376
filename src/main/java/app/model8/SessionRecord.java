package app.model8;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** The list of values that a {@link ListMultimap} holds for one key, kept in step with the multimap. */
public class SessionRecord extends WrappedCollection implements List {

    public SessionRecord(ListMultimap owner, Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }

    /** Wraps the list of a key, keeping random access where the list has it. */
    public static SessionRecord wrap(ListMultimap owner, Object key, List list, WrappedCollection ancestor) {
        return list instanceof RandomAccess
                ? new RandomAccessListView(owner, key, list, ancestor)
                : new SessionRecord(owner, key, list, ancestor);
    }

    final List listDelegate() {
        return (List) this.delegate;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = listDelegate().addAll(index, collection);
        if (changed) {
            this.owner.totalSize += this.delegate.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        refresh();
        return listDelegate().get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        refresh();
        return listDelegate().set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        refresh();
        boolean wasEmpty = this.delegate.isEmpty();
        listDelegate().add(index, element);
        this.owner.totalSize++;
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final Object remove(int index) {
        refresh();
        Object value = listDelegate().remove(index);
        this.owner.totalSize--;
        removeIfEmpty();
        return value;
    }

    @Override
    public final int indexOf(Object o) {
        refresh();
        return listDelegate().indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        refresh();
        return listDelegate().lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        refresh();
        return new CollectionListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refresh();
        return new CollectionListIterator(this, index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refresh();
        WrappedCollection ancestor = this.ancestor == null ? this : this.ancestor;
        return wrap(this.owner, this.key, listDelegate().subList(fromIndex, toIndex), ancestor);
    }
}
