/*
 * Adds the RandomAccess marker to SessionRecord, passing its four constructor arguments straight
 * to the superclass.
 */
package app.model8;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListView extends SessionRecord implements RandomAccess {
    public RandomAccessListView(ListMultimap owner, Object obj, List list, WrappedCollection objectCountHashMap) {
        super(owner, obj, list, objectCountHashMap);
    }
}
