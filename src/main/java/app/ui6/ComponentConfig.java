/*
 * Parses a component's JSON description into layout settings: a state with its display axis, width
 * and height text, horizontal and vertical alignment with optional offsets, and a list of
 * SlideConfig entries. The constructor first gives every field a default and then reads each
 * property in its own try block. A missing or malformed property is reported to CrashReporter and
 * skipped while the rest are still read. State is resolved before sizes and slides because the
 * chosen displayMode selects the fallback sizes and is handed to every SlideConfig. getWidth and
 * getHeight convert the stored text to numbers later through ResourceUtils.
 */
package app.ui6;

import android.content.Context;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.StringCodec;
import color.ColorHelper;
import logging2.CrashReporter;
import log.ErrorLevel;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import scramble.Scrambler;
import strings.StringHelper;
import text.TextHelper;

public final class ComponentConfig {
    /**
     * Slides in JSON array order; elements that could not be read are skipped rather than stored
     * as null.
     */
    public ArrayList<SlideConfig> items;
    public final Context context;
    public ComponentState state;
    /**
     * Raw dimension text: null if the JSON failed to parse, otherwise taken from the JSON or from
     * applyDefaultWidth.
     */
    public String width;
    public String height;
    public Alignment horizontalAlignment;
    public String horizontalOffset;
    public Alignment verticalAlignment;
    public String verticalOffset;
    /**
     * Chosen together with state; it picks the fallback sizes and tells
     * ResourceUtils.parseDimension whether to use the alternate reading.
     */
    public Axis displayMode;

    public ComponentConfig(String json, Context context) {
        this.context = context;
        displayMode = Axis.DEFAULT;
        state = ComponentState.DEFAULT;
        width = null;
        height = null;
        horizontalAlignment = Alignment.DEFAULT;
        verticalAlignment = Alignment.DEFAULT;
        horizontalOffset = null;
        verticalOffset = null;
        items = new ArrayList<>();

        // On a parse failure config stays null, so every field keeps the defaults set above:
        // DEFAULT state and axis, null sizes, DEFAULT alignments and no items.
        JSONObject config;
        try {
            config = new JSONObject(json);
        } catch (JSONException e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            int seed = ResourceUtils.seed();
            ResourceUtils.decode(1, seed * 2 % seed == 0 ? "" : TextHelper.decode(44, ""));
            int seed2 = ResourceUtils.seed();
            ResourceUtils.decode(1, seed2 * 2 % seed2 == 0 ? "" : ScanHelper.xorTransform(120, ""));
            config = null;
        }

        if (config != null) {
            Axis newDisplayMode;
            ComponentState newState;
            String stateName;
            // Only a JSONException from getString is absorbed here, leaving stateName null; any
            // other throwable goes to the outer handler, which rethrows it.
            try {
                try {
                    int seed = ScanHelper.seed();
                    stateName = config.getString(ScanHelper.xorTransform(4,
                            seed * 5 % seed == 0 ? "" : ScanHelper.xorTransform(12, "")));
                } catch (JSONException e) {
                    CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                    int seed = ScanHelper.seed();
                    ScanHelper.xorTransform(3, seed * 5 % seed != 0 ? StringCodec.decodeKeyed(112, 30, "") : "");
                    int seed2 = ScanHelper.seed();
                    ScanHelper.xorTransform(3, seed2 * 2 % seed2 != 0 ? StringCodec.decodeKeyed(77, 31, "") : "");
                    stateName = null;
                }
            } catch (Throwable error) {
                // Leave the config in the normal state before propagating
                state = ComponentState.NORMAL;
                displayMode = Axis.FIXED;
                throw error;
            }

            // A missing or empty state falls back to NORMAL with FIXED, the same as index 0,
            // whereas an unrecognised non-empty name gives DEFAULT with DEFAULT.
            if (stateName == null || stateName.isEmpty()) {
                newState = ComponentState.NORMAL;
                newDisplayMode = Axis.FIXED;
            } else {
                int index;
                // The hashCode switch narrows the name and equals confirms it, so each accepted
                // name maps to an index from 0 to 3; a hash match whose text differs still yields
                // -1 and cannot select a state.
                switch (stateName.hashCode()) {
                    case -1383228885: {
                        int seed = ScanHelper.seed();
                        index = stateName.equals(ScanHelper.xorTransform(3,
                                seed * 4 % seed == 0 ? "" : ScanHelper.shiftTransform("", 49, 108))) ? 1 : -1;
                        break;
                    }
                    case 115029: {
                        int seed = ScanHelper.seed();
                        index = stateName.equals(ScanHelper.xorTransform(4,
                                seed * 3 % seed == 0 ? "" : StringCodec.decode(67, ""))) ? 0 : -1;
                        break;
                    }
                    case 3317767: {
                        int seed = ScanHelper.seed();
                        index = stateName.equals(ScanHelper.xorTransform(5,
                                seed * 3 % seed == 0 ? "" : c1.v(120, 33, ""))) ? 2 : -1;
                        break;
                    }
                    case 108511772: {
                        int seed = ScanHelper.seed();
                        index = stateName.equals(ScanHelper.xorTransform(3,
                                seed * 3 % seed != 0 ? Scrambler.decode(53, 80, "") : "")) ? 3 : -1;
                        break;
                    }
                    default:
                        index = -1;
                        break;
                }
                // Index pairs a state with an axis. For example, a name passing the 3317767 case
                // gives index 2, which means DISABLED with ALTERNATE, so every slide built below
                // uses ALTERNATE.
                switch (index) {
                    case 0:
                        newState = ComponentState.NORMAL;
                        newDisplayMode = Axis.FIXED;
                        break;
                    case 1:
                        newState = ComponentState.ACTIVE;
                        newDisplayMode = Axis.FIXED;
                        break;
                    case 2:
                        newState = ComponentState.DISABLED;
                        newDisplayMode = Axis.ALTERNATE;
                        break;
                    case 3:
                        newState = ComponentState.FOCUSED;
                        newDisplayMode = Axis.ALTERNATE;
                        break;
                    default:
                        newState = ComponentState.DEFAULT;
                        newDisplayMode = Axis.DEFAULT;
                        break;
                }
            }

            // Both fields must be set before the steps below, because applyDefaultWidth,
            // applyDefaultHeight and the SlideConfig constructor all read displayMode.
            state = newState;
            displayMode = newDisplayMode;

            try {
                int seed = Scrambler.seed();
                String width = config.getString(Scrambler.decode(3, 61,
                        seed * 5 % seed != 0 ? Scrambler.decode(37, 25, "") : ""));
                // An empty width is treated like a missing key: both paths fall back to
                // applyDefaultWidth, which chooses its value from displayMode.
                if (!width.isEmpty()) {
                    this.width = width;
                } else {
                    applyDefaultWidth();
                }
            } catch (JSONException e) {
                CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                applyDefaultWidth();
            }

            try {
                int seed = StringCodec.seed();
                String height = config.getString(StringCodec.decode(1,
                        seed * 4 % seed != 0 ? ScanHelper.xorTransform(84, "") : ""));
                // Height follows the same rule as width, with applyDefaultHeight as the fallback.
                if (!height.isEmpty()) {
                    this.height = height;
                } else {
                    applyDefaultHeight();
                }
            } catch (JSONException e) {
                CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                applyDefaultHeight();
            }

            try {
                int seed = c1.u();
                // If the key is absent or its value is not an array, the outer catch leaves items
                // empty.
                JSONArray items = config.getJSONArray(c1.v(10, 3,
                        seed * 3 % seed != 0 ? TextHelper.decode(50, "") : ""));
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item;
                    try {
                        item = (JSONObject) items.get(i);
                    } catch (JSONException e) {
                        CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                        int seed1 = c1.u();
                        c1.v(29, 5, seed1 * 2 % seed1 != 0 ? StringCodec.decode(46, "") : "");
                        int seed2 = c1.u();
                        c1.v(33, 5, seed2 * 2 % seed2 != 0 ? ResourceUtils.decode(61, "") : "");
                        item = null;
                    }
                    if (item != null) {
                        // Each slide receives the axis resolved above and the same context, so all
                        // slides share one display mode.
                        SlideConfig slide = new SlideConfig(item, this.displayMode, this.context);
                        this.items.add(slide);
                    }
                }
            } catch (JSONException e) {
                CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                int seed = c1.u();
                c1.v(17, 4, seed * 4 % seed == 0 ? "" : ScanHelper.xorTransform(91, ""));
                int seed2 = c1.u();
                c1.v(112, 3, seed2 * 3 % seed2 != 0 ? c1.v(49, 118, "") : "");
            }

            try {
                int seed = StringCodec.keyedSeed();
                String horizontal = config.getString(StringCodec.decodeKeyed(5, 67,
                        seed * 4 % seed != 0 ? TextHelper.decode(111, "") : ""));
                if (!horizontal.isEmpty()) {
                    int splitSeed = StringCodec.keyedSeed();
                    // The text is split by a regex separator. The first part names the alignment
                    // and the second, if present, is kept verbatim as the offset; further parts
                    // are ignored. String.split drops trailing empty strings, so a value ending in
                    // the separator leaves the offset null. Text made only of separators gives
                    // zero parts, which the length checks guard against.
                    String[] parts = horizontal.split(StringCodec.decodeKeyed(3, 35,
                            splitSeed * 2 % splitSeed == 0 ? "" : StringCodec.decodeKeyed(30, 31, "")));
                    if (parts.length >= 1) {
                        this.horizontalAlignment = parseAlignment(parts[0], Alignment.DEFAULT);
                    }
                    if (parts.length >= 2) {
                        this.horizontalOffset = parts[1];
                    }
                }
            } catch (JSONException e) {
                CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                int seed = StringCodec.keyedSeed();
                StringCodec.decodeKeyed(4, 33, seed * 3 % seed != 0 ? Scrambler.decode(109, 95, "") : "");
                int seed2 = StringCodec.keyedSeed();
                StringCodec.decodeKeyed(2, 94, seed2 * 4 % seed2 == 0 ? "" : StringCodec.decodeKeyed(21, 110, ""));
            }

            try {
                int seed = StringHelper.seed();
                // Parsed exactly like the horizontal value, into verticalAlignment and
                // verticalOffset.
                String vertical = config.getString(StringHelper.decode(4, 83,
                        seed * 4 % seed != 0 ? Scrambler.decode(35, 123, "") : ""));
                if (!vertical.isEmpty()) {
                    int splitSeed = StringHelper.seed();
                    String[] parts = vertical.split(StringHelper.decode(2, 81,
                            splitSeed * 5 % splitSeed == 0 ? "" : c1.v(68, 65, "")));
                    if (parts.length >= 1) {
                        this.verticalAlignment = parseAlignment(parts[0], Alignment.DEFAULT);
                    }
                    if (parts.length >= 2) {
                        this.verticalOffset = parts[1];
                    }
                }
            } catch (JSONException e) {
                CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
                int seed = StringHelper.seed();
                StringHelper.decode(5, 66, seed * 3 % seed != 0 ? ResourceUtils.decode(20, "") : "");
                int seed2 = StringHelper.seed();
                StringHelper.decode(2, 125, seed2 * 3 % seed2 != 0 ? StringCodec.decodeKeyed(70, 53, "") : "");
            }
        }
    }

    /**
     * Converts the height text with parseDimension, passing true only for the ALTERNATE axis;
     * height is still null here if the constructor's JSON failed to parse.
     */
    public final float getHeight() {
        String height = this.height;
        boolean isAlternate = this.displayMode == Axis.ALTERNATE;
        return ResourceUtils.parseDimension(this.context, height, isAlternate);
    }

    /**
     * Width counterpart of getHeight, with the same ALTERNATE flag.
     */
    public final float getWidth() {
        String width = this.width;
        boolean isAlternate = this.displayMode == Axis.ALTERNATE;
        return ResourceUtils.parseDimension(this.context, width, isAlternate);
    }

    /**
     * Tests value against four names in a fixed order and returns START, CENTER, END or STRETCH on
     * the first exact, case-sensitive match. Null, empty or unmatched text returns the caller's
     * fallback, which the constructor passes as Alignment.DEFAULT.
     */
    public static Alignment parseAlignment(String value, Alignment alignment) {
        if (value != null && !value.isEmpty()) {
            int seed = TextHelper.seed();
            if (value.equals(TextHelper.decode(2, seed * 2 % seed == 0 ? "" : TextHelper.decode(13, "")))) return Alignment.START;
            int seed1 = TextHelper.seed();
            if (value.equals(TextHelper.decode(3, seed1 * 3 % seed1 == 0 ? "" : StringHelper.decode(56, 44, "")))) return Alignment.CENTER;
            int seed2 = TextHelper.seed();
            if (value.equals(TextHelper.decode(2, seed2 * 3 % seed2 != 0 ? StringHelper.decode(40, 48, "") : ""))) return Alignment.END;
            int seed3 = TextHelper.seed();
            if (value.equals(TextHelper.decode(1, seed3 * 2 % seed3 == 0 ? "" : ScanHelper.xorTransform(44, "")))) return Alignment.STRETCH;
        }
        return alignment;
    }

    /**
     * Chooses a fallback height by axis; for DEFAULT neither branch runs, so height becomes empty
     * text rather than null.
     */
    public final void applyDefaultHeight() {
        String val = "";
        Axis axis = displayMode;
        if (axis == Axis.ALTERNATE) {
            int seed = StringCodec.keyedSeed();
            val = StringCodec.decodeKeyed(5, 66, seed * 2 % seed != 0 ? c1.v(113, 58, "") : "");
        } else if (axis == Axis.FIXED) {
            int seed = StringCodec.keyedSeed();
            val = StringCodec.decodeKeyed(3, 73, seed * 3 % seed == 0 ? "" : ColorHelper.decode(17, 74, ""));
        }
        this.height = val;
    }

    /**
     * Width counterpart of applyDefaultHeight with the same axis rule, so DEFAULT also yields
     * empty text.
     */
    public final void applyDefaultWidth() {
        String val = "";
        Axis axis = displayMode;
        if (axis == Axis.ALTERNATE) {
            int seed = Scrambler.seed();
            val = Scrambler.decode(1, 28, seed * 4 % seed != 0 ? ScanHelper.shiftTransform("", 41, 73) : "");
        } else if (axis == Axis.FIXED) {
            int seed = Scrambler.seed();
            val = Scrambler.decode(3, 90, seed * 4 % seed == 0 ? "" : Scrambler.decode(100, 27, ""));
        }
        this.width = val;
    }
}
