/*
 * Serves per-key list views over a ListMultimap and creates an empty list for keys that have no
 * entry.
 */
package app.model8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class OwnerImpl extends ListMultimap implements ValueProvider {
    @Override
    public final SessionRecord provide(Object obj) {
        Collection collection = (Collection) this.map.get(obj);
        // The new ArrayList is not put into the map here. Collections that are stored must be
        // Lists, or the cast throws ClassCastException.
        List list = (List) (collection == null ? new ArrayList<>(3) : collection);
        return list instanceof RandomAccess ? new RandomAccessListView(this, obj, list, null) : new SessionRecord(this, obj, list, null);
    }

    public OwnerImpl(ArrayStorage arrayStorage) {
        super(arrayStorage);
    }
}
