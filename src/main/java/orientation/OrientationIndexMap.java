/*
 * Builds a static lookup table whose length comes from ValueTable.c(6) and fills positions 0 to 5
 * with the codes 1 to 6 in a fixed order; any further positions stay 0.
 */
package orientation;

import app.tasks.ValueTable;

public abstract class OrientationIndexMap {
    public static final int[] orientationMap =
            new int[ValueTable.c(6).length];

    static {
        try {
            orientationMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationMap[4] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Position 2 gets 5, not 3: the codes follow the order of these statements, not the
            // position they fill.
            orientationMap[2] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationMap[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
