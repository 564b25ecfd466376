/*
 * Holds one key-value pair in an array, with the key at index 0 and the value at index 1, and
 * reports size 1 whatever the array length.
 */
package app.actions;

public final class SingletonImmutableMap extends ImmutableMap {

    public final transient Object[] keyValues;

    public SingletonImmutableMap(Object[] keyValues) {
        // The array is stored by reference, so later writes to it change what lookups return.
        this.keyValues = keyValues;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object get(Object key) {
        Object value;
        boolean matches;
        boolean found;
        // A null key yields null. Otherwise the stored key's equals decides the match, and a null
        // stored key or matched value throws NullPointerException from getClass.
        if (key != null) {
            Object storedKey = this.keyValues[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        if (matches) {
            value = this.keyValues[1];
            value.getClass();
        } else {
            value = null;
        }
        if (value == null) {
            found = false;
        } else {
            found = true;
        }
        if (!found) {
            return null;
        }
        return value;
    }
}
