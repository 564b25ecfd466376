/*
 * Turns analytics events, parameter bundles and arrays into readable log text. When settings
 * report enabled, eventToString joins origin, mapped event name and rendered parameters;
 * bundleToString maps each key through formatParamName and renders each value, sending nested
 * bundles, arrays and ArrayLists to arrayToString, which recurses back into bundleToString for
 * Bundle elements. Names are mapped to display forms by lookupCachedName, whose three static
 * caches are shared by every instance and filled lazily under a lock on each cache. When disabled,
 * the inputs' own toString output or the unchanged names are returned.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics3.AppUtils;
import messages.ErrorMessages;
import app.format.ResourceUtils;
import app.logging.LogSettings;
import app.model8.TextHelper;
import app.util.ScanHelper;

public final class EventBundleLogger {
    /**
     * Each cache holds one lazily created array with a slot per known name in its table, shared
     * across all instances and guarded by synchronizing on the AtomicReference itself inside
     * lookupCachedName.
     */
    public static final AtomicReference<String[]> eventNameCache = new AtomicReference();
    public static final AtomicReference<String[]> paramNameCache = new AtomicReference();
    public static final AtomicReference<String[]> reservedNameCache = new AtomicReference();
    /**
     * Every formatter checks isEnabled first; when it is false, output falls back to plain
     * toString or the unmodified input.
     */
    public final LogSettings settings;

    /**
     * A null bundle yields null; otherwise each key is mapped and each value rendered, recursing
     * through arrayToString for nested containers.
     */
    public final String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (this.settings.isEnabled()) {
            StringBuilder value = new StringBuilder();

            int codeA = ScanHelper.getCodeA();
            value.append(ScanHelper.xorTransform(2, ((codeA * 4) % codeA == 0) ? "" :
                    com.google.android.gms.internal.measurement.c1.v(59, 58, "")));
            for (String str : bundle.keySet()) {
                // A separator is written before each pair unless the builder is exactly 8
                // characters long at that moment.
                if (value.length() != 8) {
                    codeA = ScanHelper.getCodeA();
                    value.append(ScanHelper.xorTransform(2,
                            ((codeA * 4) % codeA == 0) ? "" :
                                    com.google.android.gms.internal.measurement.c1.v(50, 101, "")));
                }
                value.append(formatParamName(str));
                value.append("");
                Object obj = bundle.get(str);
                // A nested Bundle is wrapped in a one-element array so arrayToString hands it back
                // to bundleToString; arrays and ArrayLists are rendered element by element.
                if (obj instanceof Bundle) {
                    value.append(arrayToString(new Object[]{obj}));
                } else {
                    if (obj instanceof Object[]) {
                        value.append(arrayToString((Object[]) obj));
                    } else {
                        // Only ArrayList is matched here, so other List implementations fall
                        // through to String.valueOf.
                        if (obj instanceof ArrayList) {
                            value.append(arrayToString(((ArrayList) obj).toArray()));
                        } else {
                            value.append(String.valueOf(obj));
                        }
                    }
                }
            }

            codeA = ScanHelper.getCodeA();
            return ErrorMessages.finish(5, ((codeA * 4) % codeA == 0) ? "" :
                    AppUtils.decryptStringC(46, 99,
                            ""), value);
        }
        // With settings disabled, the bundle's own toString is returned and no key mapping
        // happens.
        return bundle.toString();
    }

    /**
     * A null array returns fixed text from AppUtils.decryptStringD; otherwise elements are joined
     * with a separator, Bundle elements rendered via bundleToString and any null rendering
     * skipped.
     */
    public final String arrayToString(Object[] objArr) {
        if (objArr == null) {
            int flags = AppUtils.getFlagsV();
            return AppUtils.decryptStringD(6, ((flags * 4) % flags == 0) ? "" :
                    ScanHelper.xorWithKey("", 33, 16));
        }
        StringBuilder value = androidx.camera.lifecycle.b_2.h("");
        for (Object item : objArr) {
            String valueOf;
            if (item instanceof Bundle) {
                valueOf = bundleToString((Bundle) item);
            } else {
                // A null element is not a Bundle, so String.valueOf turns it into the text "null"
                // and it is still appended.
                valueOf = String.valueOf(item);
            }
            if (valueOf != null) {
                // A separator is added whenever the builder length is not 1, so no separator is
                // written while the builder still holds exactly one character.
                if (value.length() != 1) {
                    int flags = AppUtils.getFlagsV();
                    value.append(AppUtils.decryptStringD(5, ((flags * 3) % flags == 0) ? "" :
                            app.actions.AppUtils.xorStringShifted(88, 90, "")));
                }
                value.append(valueOf);
            }
        }

        return value.append("").toString();
    }

    public EventBundleLogger(LogSettings settings) {
        this.settings = settings;
    }

    // Returns the cached display form of a known name, or the name unchanged when it is not known.
    public static String lookupCachedName(String varient, String[] knownNames, String[] eventNamesCache, AtomicReference<String[]> container) {
        // Both tables must have the same length, because a match at index i in knownNames reads
        // index i of eventNamesCache and fills slot i of the cache array.
        Preconditions.checkNotNull(knownNames);
        Preconditions.checkNotNull(eventNamesCache);
        Preconditions.checkNotNull(container);
        Preconditions.checkArgument(knownNames.length == eventNamesCache.length);
        int length = knownNames.length;
        int i = 0;
        while (i < length) {
            // Matching is by reference or equals, so a null input matches a null entry; the first
            // match returns, so later duplicates in knownNames are never reached.
            if ((varient == knownNames[i]) || (varient != null && varient.equals(knownNames[i]))) {
                // Holding the container's lock keeps array creation and slot filling to one thread
                // at a time here, so each slot's display string is built once and reused.
                synchronized (container) {
                    String[] strArr = (String[]) container.get();
                    if (strArr == null) {
                        strArr = new String[eventNamesCache.length];
                        container.set(strArr);
                    }
                    if (strArr[i] == null) {
                        // The display form concatenates the eventNamesCache entry with the known
                        // name; for entries "a" and "b" it becomes "ab".
                        strArr[i] = eventNamesCache[i] + "" + knownNames[i] + "";
                    }
                    varient = strArr[i];
                }
                return varient;
            }
            i++;
        }
        // No entry matched, so the input comes back unchanged.
        return varient;
    }

    /**
     * Builds origin, mapped event name and rendered parameters in that order; with settings
     * disabled, the parcel's own toString is returned.
     */
    public final String eventToString(EventParcel eventParcel) {
        if (!this.settings.isEnabled()) {
            return eventParcel.toString();
        }
        StringBuilder value1 = new StringBuilder();

        int codeA = ScanHelper.getCodeA();
        value1.append(ScanHelper.xorTransform(5, ((codeA * 2) % codeA == 0) ? "" :
                app.actions.AppUtils.xorStringShifted(122
                        , 9, ""))).append(eventParcel.origin);

        codeA = ScanHelper.getCodeA();
        value1.append(ScanHelper.xorTransform(5, ((codeA * 2) % codeA == 0) ? "" :
                ResourceUtils.decryptString(61, "")))
                .append(formatEventName(eventParcel.name));

        codeA = ScanHelper.getCodeA();
        value1.append(ScanHelper.xorTransform(4, ((codeA * 4) % codeA == 0) ? "" :
                TextHelper.decodeShifted(16, 42, "")));
        EventParams params = eventParcel.params;
        // Parameters are rendered from copyBundle, so formatting reads a copy; null params append
        // the text "null" through StringBuilder.append.
        String paramsText = params == null ? null : !this.settings.isEnabled() ? params.toString() : bundleToString(params.copyBundle());
        return value1.append(paramsText).toString();
    }

    /**
     * Null stays null; when enabled, a name found in StringTable2 becomes its cached display form
     * via eventNameCache, and anything else is returned as is.
     */
    public final String formatEventName(String str) {
        if (str == null) {
            return null;
        }
        if (this.settings.isEnabled()) {
            str = lookupCachedName(str, StringTable2.secondaryStrings, StringTable2.primaryStrings, eventNameCache);
        }
        return str;
    }

    /**
     * Same as formatEventName but looks names up in StringTable with paramNameCache.
     */
    public final String formatParamName(String str) {
        if (str == null) {
            return null;
        }
        if (this.settings.isEnabled()) {
            str = lookupCachedName(str, StringTable.secondaryStrings, StringTable.primaryStrings, paramNameCache);
        }
        return str;
    }

    /**
     * Names starting with the prefix from ResourceUtils.decryptString are wrapped with a label and
     * skip the table lookup; all others go through StringTable3 and reservedNameCache.
     */
    public final String sanitizeReservedName(String str) {
        if (str == null) {
            return null;
        }
        if (!this.settings.isEnabled()) {
            return str;
        }

        int seed = ResourceUtils.getSeedValue();
        if (str.startsWith(ResourceUtils.decryptString(5, ((seed * 4) % seed == 0) ? "" :
                AppUtils.decryptStringD(4, "")))) {
            StringBuilder v = new StringBuilder();
            seed = ResourceUtils.getSeedValue();
            return v.append(ResourceUtils.decryptString(5, ((seed * 4) % seed == 0) ? "" :
                            TextHelper.decodeShifted(113, 8, "")))
                    .append("")
                    .append(str).append("")
                    .toString();
        }
        return lookupCachedName(str, StringTable3.secondaryStrings, StringTable3.primaryStrings, reservedNameCache);
    }
}
