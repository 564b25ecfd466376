/*
 * A one-entry map that keeps its key at index 0 and its value at index 1 of keysAndValues, so size
 * is always 1.
 */
package app.model8;

public final class SingletonMap extends ImmutableMapBase {
    public final transient Object[] keysAndValues;

    public SingletonMap(Object[] objArr) {
        keysAndValues = objArr;
    }

    @Override
    public final Object get(Object obj) {
        // A null key returns null before the array is read.
        if (obj == null) {
            return null;
        }
        Object[] objArr = keysAndValues;
        Object obj2 = objArr[0];
        obj2.getClass();
        // With keysAndValues {"a", 5}, get("a") returns 5 and get("b") returns null.
        if (obj2.equals(obj)) {
            Object obj3 = objArr[1];
            obj3.getClass();
            return obj3;
        }
        return null;
    }

    @Override
    public final int size() {
        return 1;
    }
}
