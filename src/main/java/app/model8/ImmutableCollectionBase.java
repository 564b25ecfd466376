/*
 * Gives sets equality and hashing under the java.util.Set contract. Equal means same size with
 * every element of the other set contained here; the hash is the sum of element hashes.
 */
package app.model8;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableCollectionBase extends ImmutableCollection implements Set {
    public transient ListBase cachedList;

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (object != this) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // Same size plus containsAll in one direction is enough for two sets.
                    // Containment checks that reject null or foreign types count as not equal.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                    return false;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0, matching Set.hashCode, so equal sets give equal hashes.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
