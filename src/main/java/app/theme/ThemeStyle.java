/*
 * Stores style attributes in an untyped map keyed by string and resolves them first into a border
 * color, width and corner radius, then into per-side values of a BorderAttributes object. Every
 * lookup key is produced by a helper call at the moment of use. loadAttributes has to run before
 * the loadBorder methods, because those use borderColor, cornerRadius and borderWidth as
 * fallbacks, which are 0 until then. Values are cast on read, so an int lookup needs an Integer
 * and a float lookup needs a Float, otherwise ClassCastException.
 */
package app.theme;

import app.util.ScanHelper;

import android.graphics.Color;

import com.google.android.gms.internal.measurement.c1;

import java.util.HashMap;

import app.analytics3.AppUtils;
import app.codec.StringCodec;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.strings.StringHelper;

public final class ThemeStyle {
    /**
     * Raw map: putAttribute accepts any object, and the typed getters cast on read.
     */
    public final HashMap attributes;
    /**
     * Created once and filled in place by loadBorderIntAttributes, loadBorderSizes and
     * loadBorderOffsets.
     */
    public final BorderAttributes borderAttributes;

    /**
     * These three fields are set by loadAttributes and then serve as fallbacks for the per-side
     * values.
     */
    public float borderWidth;
    public float cornerRadius;
    public int borderColor;

    public ThemeStyle() {
        attributes = new HashMap();
        borderAttributes = new BorderAttributes();
    }

    // true as soon as any of the explicit style keys is present
    public final boolean hasStyleKeys() {
        // Checks fourteen keys in turn and returns true at the first non-null value. A key mapped
        // to null counts the same as a missing key.
        int seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(3, seed * 3 % seed != 0 ? AppUtils.decryptStringC(16, 34, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(3, seed * 4 % seed != 0 ? StringHelper.decode(111, 77, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(4, seed * 5 % seed != 0 ? app.actions.AppUtils.xorStringShifted(42, 77, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(3, seed * 3 % seed != 0 ? c1.v(14, 39, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(4, seed * 2 % seed != 0 ? StringCodec.decode(101, 42, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(2, seed * 5 % seed != 0 ? StringHelper.decode(28, 44, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(4, seed * 2 % seed != 0 ? ScanHelper.xorTransform(66, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(3, seed * 4 % seed != 0 ? StringCodec.decode(23, 27, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(5, seed * 2 % seed != 0 ? TextHelper.decode(70, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(4, seed * 2 % seed != 0 ? StringHelper.decode(24, 24, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(4, seed * 2 % seed != 0 ? c1.v(82, 121, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(5, seed * 3 % seed != 0 ? ScanHelper.xorTransform(36, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(1, seed * 5 % seed != 0 ? StringHelper.decode(94, 50, "") : "")) != null) return true;
        seed = TextHelper.seed();
        if (attributes.get(TextHelper.decode(1, seed * 2 % seed != 0 ? ScanHelper.xorTransform(31, "") : "")) != null) return true;
        return false;
    }

    /**
     * True only when the name attribute equals a fixed string, ignoring case, and a second
     * attribute holds a non-null value, which must be an Integer or the cast throws.
     */
    public final boolean hasNamedStyle() {
        int seed = StringCodec.seed();
        String styleName = (String)attributes.get(StringCodec.decode(2, 22, seed * 5 % seed != 0 ? TextHelper.decode(67, "") : ""));
        seed = StringCodec.seed();
        Integer ch = (Integer)attributes.get(StringCodec.decode(5, 126, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 121, 48) : ""));
        seed = StringCodec.seed();
        // The constant is the receiver of equalsIgnoreCase, so a missing name gives false rather
        // than a NullPointerException.
        return StringCodec.decode(5, 74, seed * 3 % seed != 0 ? ScanHelper.xorTransform(41, "") : "").equalsIgnoreCase(styleName) && ch != null;
    }

    /**
     * Same test as hasNamedStyle, with its own two keys and its own constant.
     */
    public final boolean hasAltNamedStyle() {
        int seed = c1.u();
        String styleName = (String)attributes.get(c1.v(1, 3, seed * 2 % seed != 0 ? ScanHelper.xorTransform(94, "") : ""));
        seed = c1.u();
        Integer ch = (Integer)attributes.get(c1.v(66, 4, seed * 4 % seed != 0 ? c1.v(22, 36, "") : ""));
        seed = c1.u();
        return c1.v(98, 1, seed * 5 % seed != 0 ? app.actions.AppUtils.xorStringShifted(83, 15, "") : "").equalsIgnoreCase(styleName) && ch != null;
    }

    /**
     * Returns the Integer stored under str, or fallback when it is absent or null. For example, a
     * missing key with fallback 5 returns 5. The fallback comes first here, unlike
     * getFloatAttribute.
     */
    public final int getIntAttribute(int fallback, String str) {
        Integer val = (Integer) attributes.get(str);
        int ret=fallback;
        if (val != null) {
            ret=val;
        }
        return ret;
    }

    public final void loadAttributes() {
        int seed = AppUtils.getFlagsV();
        // variant is the key under which borderColor is looked up.
        String variant = AppUtils.decryptStringD(5, seed * 3 % seed != 0 ? TextHelper.decode(119, "") : "");
        seed = AppUtils.getFlagsV();
        // The fallback color is parsed before the lookup, so Color.parseColor runs even when the
        // attribute exists, and it throws IllegalArgumentException on text it cannot parse.
        borderColor = getIntAttribute(Color.parseColor(AppUtils.decryptStringD(2, seed * 2 % seed != 0 ? StringCodec.decode(28, 83, "") : "")), variant);
        seed = AppUtils.getFlagsV();
        // Plain defaults: width 0 and radius 0 when their keys are absent.
        borderWidth = getFloatAttribute(AppUtils.decryptStringD(4, seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 69, 108) : ""), 0);
        seed = AppUtils.getFlagsV();
        cornerRadius = getFloatAttribute(AppUtils.decryptStringD(2, seed * 2 % seed == 0 ? "" : StringHelper.decode(72, 123, "")), 0);
        // With no explicit style key and a matching named style, the defaults rise to width 1 and
        // radius 10. Stored values still take precedence.
        if (!hasStyleKeys() && hasNamedStyle()) {
            seed = AppUtils.getFlagsV();
            borderWidth = getFloatAttribute(AppUtils.decryptStringD(4, seed * 3 % seed != 0 ? AppUtils.decryptStringC(22, 98, "") : ""), 1);
            seed = AppUtils.getFlagsV();
            cornerRadius = getFloatAttribute(AppUtils.decryptStringD(2, seed * 4 % seed != 0 ? StringHelper.decode(56, 47, "") : ""), 10);
        }
        // The alternate named style only raises the default width to 1, and the radius keeps its
        // earlier value. If both named checks hold, both blocks run and this one sets the width
        // last.
        if (!hasStyleKeys() && hasAltNamedStyle()) {
            seed = AppUtils.getFlagsV();
            borderWidth = getFloatAttribute(AppUtils.decryptStringD(3, seed * 5 % seed != 0 ? AppUtils.decryptStringD(31, "") : ""), 1);
        }
    }

    public final void loadBorderIntAttributes() {
        int seed = ScanHelper.getCodeC();
        // Each of the four colors falls back to borderColor, so a side without its own key uses
        // the color from loadAttributes.
        borderAttributes.firstColor = getIntAttribute(borderColor, ScanHelper.xorWithKey(seed * 5 % seed == 0 ? "" : StringHelper.decode(39, 13, ""), 67, 4));
        seed = ScanHelper.getCodeC();
        borderAttributes.secondColor = getIntAttribute(borderColor, ScanHelper.xorWithKey(seed * 2 % seed != 0 ? TextHelper.decode(2, "") : "", 65, 4));
        seed = ScanHelper.getCodeC();
        borderAttributes.thirdColor = getIntAttribute(borderColor, ScanHelper.xorWithKey(seed * 2 % seed != 0 ? AppUtils.decryptStringC(5, 44, "") : "", 78, 3));
        seed = ScanHelper.getCodeC();
        borderAttributes.fourthColor = getIntAttribute(borderColor, ScanHelper.xorWithKey(seed * 4 % seed != 0 ? ResourceUtils.decode(58, "") : "", 39, 5));
    }

    public final void loadBorderSizes() {
        int seed = app.actions.AppUtils.fallbackValue();
        // Each corner radius falls back to cornerRadius. For example, with radius 10 from the
        // named style and no per-corner keys, all four radii become 10.
        borderAttributes.firstRadius = getFloatAttribute(app.actions.AppUtils.xorStringShifted(4, 48, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringD(84, "")), cornerRadius);
        seed = app.actions.AppUtils.fallbackValue();
        borderAttributes.secondRadius = getFloatAttribute(app.actions.AppUtils.xorStringShifted(3, 55, seed * 5 % seed == 0 ? "" : app.actions.AppUtils.xorStringShifted(123, 14, "")), cornerRadius);
        seed = app.actions.AppUtils.fallbackValue();
        borderAttributes.thirdRadius = getFloatAttribute(app.actions.AppUtils.xorStringShifted(3, 85, seed * 5 % seed == 0 ? "" : AppUtils.decryptStringD(41, "")), cornerRadius);
        seed = app.actions.AppUtils.fallbackValue();
        borderAttributes.fourthRadius = getFloatAttribute(app.actions.AppUtils.xorStringShifted(5, 21, seed * 4 % seed != 0 ? AppUtils.decryptStringD(125, "") : ""), cornerRadius);
    }

    public final void loadBorderOffsets() {
        int seed = AppUtils.getFlagsL();
        // Each side width falls back to borderWidth. With width 1 and only the first key set to 3,
        // the result is 3, 1, 1, 1.
        borderAttributes.firstWidth = getFloatAttribute(AppUtils.decryptStringC(4, 17, seed * 3 % seed != 0 ? ScanHelper.xorTransform(102, "") : ""), borderWidth);
        seed = AppUtils.getFlagsL();
        borderAttributes.secondWidth = getFloatAttribute(AppUtils.decryptStringC(6, 34, seed * 2 % seed != 0 ? AppUtils.decryptStringC(49, 55, "") : ""), borderWidth);
        seed = AppUtils.getFlagsL();
        borderAttributes.thirdWidth = getFloatAttribute(AppUtils.decryptStringC(3, 45, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 13, 19)), borderWidth);
        seed = AppUtils.getFlagsL();
        borderAttributes.fourthWidth = getFloatAttribute(AppUtils.decryptStringC(1, 73, seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey("", 73, 120)), borderWidth);
    }

    /**
     * Float counterpart of getIntAttribute. An Integer stored under the key throws
     * ClassCastException instead of being converted.
     */
    public final float getFloatAttribute(String key, float fallback) {
        Float value = (Float) attributes.get(key);
        float ret=fallback;
        if (value != null) {
            ret = value;
        }
        return ret;
    }
    /**
     * Replaces any earlier value for key; the value comes before the key. Storing null makes the
     * getters return their fallback.
     */
    public final void putAttribute(Object value, String key) {
        attributes.put(key, value);
    }
}
