/*
 * Builds one slide's settings from a JSON object by reading five string fields, each in its own
 * try block, so a missing field is reported to CrashReporter at ERROR level and replaced by null
 * or a default Alignment instead of stopping construction. After the reads, the constructor
 * derives tolerance and toleranceUnit from fallbackId and copies tagId into action. computeOffset
 * later turns key into a dimension along the axis fixed at construction, and parseMode maps a mode
 * string to an Alignment by fixed name comparisons.
 */
package app.ui6;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import log.ErrorLevel;
import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;
import logging2.CrashReporter;

public final class SlideConfig {
    public String key;
    public Alignment primaryMode;
    public Alignment secondaryMode;
    public String fallbackId;
    public String tagId;
    // As SwipeTouchListener2 reads them: how far from the position the panel may stop and still settle
    // on this slide (fallbackId; a trailing "%" is taken apart as toleranceUnit) and what runs once it has settled (tagId)
    public String tolerance;
    /**
     * Stays empty unless the trimmed fallbackId ended with "%".
     */
    public String toleranceUnit = "";
    public String action;
    public final Axis axis;
    public final Context context;
    
    public SlideConfig(JSONObject json, Axis axis, Context context) {
        this.axis = axis;
        this.context = context;
        
        // Each field name is produced by a helper call rather than a literal; if the field is
        // absent, key stays null and computeOffset receives null.
        try {
            int seed = com.google.android.gms.internal.measurement.c1.u();
            key = json.getString(com.google.android.gms.internal.measurement.c1.v(70, 5, seed * 5 % seed == 0 ? "" : TextHelper.decode(88, 71, "")));
        } catch (JSONException e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            key = null;
        }
        
        // FOURTH applies both when the field is missing and when parseMode matches none of its
        // names.
        Alignment defaultPrimary = Alignment.FOURTH;
        try {
            int flags = AppUtils.getFlagsL();
            primaryMode = parseMode(json.getString(AppUtils.decrypt(3, 42, flags * 5 % flags == 0 ? "" : AppUtils.decrypt_slow_method(85, ""))), defaultPrimary);
        } catch (JSONException e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            primaryMode = defaultPrimary;
        }

        // FIFTH is only ever set here as a default, since parseMode never returns it from a name
        // match.
        Alignment defaultSecondary = Alignment.FIFTH;
        try {
            int seed = ResourceUtils.getSeed();
            secondaryMode = parseMode(json.getString(ResourceUtils.decode(1, seed * 4 % seed == 0 ? "" : TextHelper.decode(48, 63, ""))), defaultSecondary);
        } catch (JSONException e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            secondaryMode = defaultSecondary;
        }

        try {
            int code = ScanHelper.getCodeA();
            fallbackId = json.getString(ScanHelper.xorTransform(2, code * 5 % code != 0 ? app.actions.AppUtils.xorStringShifted(53, 37, "") : ""));
        } catch (JSONException e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            fallbackId = null;
        }
        
        try {
            int seed = TextHelper.getSeed();
            tagId = json.getString(TextHelper.decode(9, 1, seed * 2 % seed == 0 ? "" : StringHelper.decode(28, 15, "")));
        } catch (JSONException e) {
            CrashReporter.INSTANCE.reportError(e, ErrorLevel.ERROR);
            tagId = null;
        }
        // Example: " 40% " trims to "40%", leaving tolerance "40" and toleranceUnit "%"; "12"
        // stays "12" with an empty unit; a null fallbackId gives a null tolerance.
        tolerance = fallbackId != null ? fallbackId.trim() : null;
        if (tolerance != null && tolerance.endsWith("%")) {
            tolerance = tolerance.substring(0, tolerance.length() - 1);
            toleranceUnit = "%";
        }
        // action holds the same String instance as tagId, so it is null whenever tagId is.
        action = tagId;
    }
    
    /**
     * The boolean tells ResourceUtils whether the value is measured along the horizontal axis.
     */
    public final float computeOffset() {
        return ResourceUtils.parseDimension(context, key, axis == Axis.HORIZONTAL);
    }
    
    /**
     * A null or empty mode returns fallback without any comparison; otherwise the first matching
     * name wins, and the results can be SECOND, THIRD, FOURTH, SIXTH, SEVENTH, EIGHTH or fallback.
     */
    public static Alignment parseMode(String mode, Alignment fallback) {
        if (mode != null && !mode.isEmpty()) {
            // The seed is fetched again before every comparison and feeds only the argument passed
            // to decode.
            int seed = StringHelper.getSeed();
            if (mode.equals(StringHelper.decode(5, 65, seed * 4 % seed != 0 ? AppUtils.decrypt(92, 111, "") : ""))) {
                return Alignment.SECOND;
            }
            seed = StringHelper.getSeed();
            if (mode.equals(StringHelper.decode(3, 49, seed * 3 % seed == 0 ? "" : app.actions.AppUtils.xorStringShifted(46, 49, "")))) {
                return Alignment.THIRD;
            }
            seed = StringHelper.getSeed();
            if (mode.equals(StringHelper.decode(6, 71, seed * 5 % seed != 0 ? StringHelper.decode(109, 9, "") : ""))) {
                return Alignment.FOURTH;
            }
            seed = StringHelper.getSeed();
            if (mode.equals(StringHelper.decode(2, 25, seed * 5 % seed == 0 ? "" : app.actions.AppUtils.xorStringShifted(86, 60, "")))) {
                return Alignment.SIXTH;
            }
            seed = StringHelper.getSeed();
            if (mode.equals(StringHelper.decode(4, 97, seed * 5 % seed == 0 ? "" : com.google.android.gms.internal.measurement.c1.v(63, 13, "")))) {
                return Alignment.SEVENTH;
            }
            seed = StringHelper.getSeed();
            if (mode.equals(StringHelper.decode(4, 63, seed * 3 % seed != 0 ? StringHelper.decode(31, 18, "") : ""))) {
                return Alignment.EIGHTH;
            }
        }
        return fallback;
    }
}
