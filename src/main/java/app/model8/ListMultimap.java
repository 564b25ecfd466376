/*
 * An abstract multimap that maps each key to a collection of Long values in a map supplied at
 * construction, while totalSize counts every stored value across all keys. put creates the
 * collection the first time a key appears and afterwards appends to it.
 */
package app.model8;

import app.common.CoreUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class ListMultimap extends AbstractPairMap implements Serializable {
    /**
     * Both fields are transient, so default Java serialisation skips them.
     */
    public final transient Map<Object, Collection<Long>> map;
    public transient int totalSize;

    @Override
    public final boolean put(Object object, Long n) {
        Map<Object, Collection<Long>> map = this.map;
        Collection<Long> collection = map.get(object);
        if (collection == null) {
            // The first value for a key goes into a new ArrayList with initial capacity 3, which
            // is stored only after the add succeeds.
            Collection<Long> list = (Collection)new ArrayList<Long>(3);
            // ArrayList.add always returns true, so put treats the AssertionError branch as a
            // state that cannot occur.
            if (list.add(n)) {
                ++this.totalSize;
                map.put(object, list);
                return true;
            }
            int seed = CoreUtils.seed();
            throw new AssertionError((Object)CoreUtils.joinFormatted(2, 52, seed * 2 % seed != 0 ? StringHelper.decode(15, "") : ""));
        }
        // When the collection refuses the value, put returns false and totalSize stays unchanged;
        // on an empty map, put("a", 1L) then put("a", 2L) leaves [1, 2] and totalSize 2.
        if (!collection.add(n)) return false;
        ++this.totalSize;
        return true;
    }

    public ListMultimap(Map map) {
        // Requiring an empty map keeps totalSize, which starts at 0, equal to the number of stored
        // values.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }
}
