/*
 * Two-way lookup between the three ConfigData constants PRIMARY, SECONDARY and TERTIARY and the
 * ints 0, 1 and 2, built once in the static initializer. An unknown key makes getValue throw
 * IllegalStateException and getMode throw IllegalArgumentException, each with the key appended to
 * the message.
 */
package ui.mode;

import android.util.SparseArray;

import java.util.HashMap;

import app.analytics3.AppUtils;
import app.config.ConfigData;
import app.model3.TextHelper;
import app.format.ResourceUtils;

public final class ModeRegistry {
    public static final SparseArray<ConfigData> modesByValue = new SparseArray<>();
    public static final HashMap<ConfigData, Integer> valuesByMode = new HashMap<>();

    public static int getValue(ConfigData mode) {
        Integer val = valuesByMode.get(mode);
        if (val != null) {
            return val.intValue();
        }
        int seed = TextHelper.seed();
        throw new IllegalStateException(TextHelper.decode(72, 4, seed * 5 % seed == 0 ? "" : AppUtils.decode(48, 104, "")) + mode);
    }

    public static ConfigData getMode(int value) {
        ConfigData val = modesByValue.get(value);
        if (val != null) {
            return val;
        }
        int flags = AppUtils.getFlagsL();
        throw new IllegalArgumentException(AppUtils.decode(3, 71, flags * 5 % flags == 0 ? "" : ResourceUtils.decode(98, "")) + value);
    }

    static {
        valuesByMode.put(ConfigData.PRIMARY, 0);
        valuesByMode.put(ConfigData.SECONDARY, 1);
        valuesByMode.put(ConfigData.TERTIARY, 2);
        // The SparseArray is filled from the HashMap, so both directions agree; append still
        // stores keys correctly if the HashMap yields them out of order.
        for (ConfigData mode : valuesByMode.keySet()) {
            modesByValue.append(valuesByMode.get(mode).intValue(), mode);
        }
    }
}
