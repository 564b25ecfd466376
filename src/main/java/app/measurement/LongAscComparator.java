/*
 * Orders Long values ascending through one shared stateless instance; the casts and unboxing throw
 * on null or non-Long arguments.
 */
package app.measurement;

import java.util.Comparator;

public final class LongAscComparator implements Comparator {
    public static final LongAscComparator INSTANCE;

    @Override
    public final int compare(Object obj, Object obj2) {
        long longValue = ((Long) obj).longValue();
        long longValue2 = ((Long) obj2).longValue();
        // Direct comparisons avoid the overflow that subtraction would hit, e.g. Long.MIN_VALUE
        // against 1.
        return longValue < longValue2 ? -1 : longValue == longValue2 ? 0 : 1;
    }

    static {
        INSTANCE = new LongAscComparator();
    }
}
