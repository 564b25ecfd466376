/*
 * Turns loosely typed settings maps into the sections of a single JalvoLiaCustomization held in a
 * public field. Each apply method builds a fresh section object and reads it from the map under
 * keys that helper calls build at the point of use. Colours go through Color.parseColor, integers
 * through getIntValue, fonts through createTypeface, and image names through the app-wide
 * CardStore viewed as CacheBridge2. The section is then handed to the matching setter. The Object
 * overloads only cast to Map, so every value path ends in the Map-taking methods, and sections can
 * be applied in any order.
 */
package app.jalvolia.customization;

import app.format.ResourceUtils;

import app.util.ScanHelper;

import android.graphics.Color;
import android.graphics.Typeface;

import app.storage.CardStore;

import com.jalvolia.sdk.JalvoLiaCancelButtonCustomization;
import com.jalvolia.sdk.JalvoLiaCustomization;
import com.jalvolia.sdk.JalvoLiaFeedbackCustomization;
import com.jalvolia.sdk.JalvoLiaFrameCustomization;
import com.jalvolia.sdk.JalvoLiaGuidanceCustomization;
import com.jalvolia.sdk.JalvoLiaOvalCustomization;
import com.jalvolia.sdk.JalvoLiaOverlayCustomization;
import com.jalvolia.sdk.JalvoLiaResultScreenCustomization;
import com.google.android.gms.internal.measurement.c1;

import java.util.Map;

import app.bridge4.CacheBridge2;

import app.actions.AppUtils;

import app.model8.TextHelper;

import app.core.AppContext;

import app.analytics3.StringHelper;

import app.strings.StringDecoder;

import app.text.TextCodec;

/**
 * Instances are stateful: each apply call writes one section into jalvoLiaCustomization, so a
 * caller applies every section it needs on the same mapper and then reads that field to get the
 * combined result.
 */
public final class JalvoLiaCustomizationMapper {
    /**
     * Final and created with the mapper, so every apply method configures this same SDK object; it
     * carries whichever sections the apply calls have set on it.
     */
    public final JalvoLiaCustomization jalvoLiaCustomization = new JalvoLiaCustomization();

    /**
     * Gate used before most reads. It is true only when the key is present, its value is non-null,
     * and the value is a Map or a non-empty String. Any other value type fails, for example {k:
     * 12} or {k: true} gives false while {k: "12"} gives true, so numbers and booleans must arrive
     * as text to be applied. A null map throws NullPointerException at containsKey.
     */
    public static boolean hasNonEmptyValue(String key, final Map customizationMap) {
        return customizationMap.containsKey(key) && customizationMap.get(key) != null && (customizationMap.get(key) instanceof Map || (customizationMap.get(key) instanceof String && !"".equals(customizationMap.get(key))));
    }

    /**
     * Converts whatever is stored to text and parses it as a base-10 int, then unboxes. For
     * example "24" gives 24, while "24.0", "" or a missing key (which becomes "null") throw
     * NumberFormatException. Callers check hasNonEmptyValue first, which rules out the missing and
     * empty cases but not non-numeric text.
     */
    public static int getIntValue(String key, final Map customizationMap) {
        return Integer.valueOf(String.valueOf(customizationMap.get(key)));
    }

    // Returns null when the map gives neither a face nor a recognised style.
    public static Typeface createTypeface(final Map typefaceInfoMap) {
        // A null map or one with no entries yields no font at once, so callers keep whatever font
        // the section object already had.
        if (typefaceInfoMap == null || typefaceInfoMap.isEmpty()) {
            return null;
        }

        // The face name stays null unless the map holds a usable value for it; null later decides
        // between Typeface.create with a family and the DEFAULT fallback.
        String typefaceFace = null;
        // Each lookup key is produced by ResourceUtils.pickPart just before use, after drawing a
        // fresh seed, rather than kept in a constant; the presence check and the read each build
        // their key with their own call.
        int seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(3, seed * 3 % seed != 0 ? c1.v(109, 16, "") : ""), typefaceInfoMap)) {
            seed = ResourceUtils.seed();
            // String.valueOf turns the stored value into the family name text; because
            // hasNonEmptyValue also accepts a nested Map, such a value would reach here as that
            // map's string form.
            typefaceFace = String.valueOf(typefaceInfoMap.get(ResourceUtils.pickPart(4, seed * 3 % seed != 0 ? AppUtils.xorStringShifted(114, 11, "") : "")));
        }

        // -1 is a sentinel meaning no style label matched; it is not one of the Typeface style
        // constants, which are 0 to 3, so it can be told apart from NORMAL.
        int typefaceStyle = -1;
        seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(3, seed * 5 % seed != 0 ? StringHelper.decodeRange(110, 30, "") : ""), typefaceInfoMap)) {
            seed = ResourceUtils.seed();
            // The style value is compared as text, so it must be a String in the map to have
            // passed the check above.
            String styleValue = String.valueOf(typefaceInfoMap.get(ResourceUtils.pickPart(1, seed * 4 % seed != 0 ? StringHelper.decodeRange(90, 3, "") : "")));
            seed = ResourceUtils.seed();
            // Each candidate label is built fresh by pickPart and compared in turn; the first
            // match wins and later labels are not tried.
            String styleLabel = ResourceUtils.pickPart(3, seed * 4 % seed != 0 ? StringDecoder.decode(45, 59, "") : "");
            // Comparison ignores case, so the map may use any capitalisation of a label.
            if (styleLabel.equalsIgnoreCase(styleValue)) {
                typefaceStyle = Typeface.BOLD;
            } else {
                seed = ResourceUtils.seed();
                // Second candidate; reached only when the first label did not match.
                styleLabel = ResourceUtils.pickPart(4, seed * 5 % seed == 0 ? "" : c1.v(89, 119, ""));
                if (styleLabel.equalsIgnoreCase(styleValue)) {
                    typefaceStyle = Typeface.BOLD_ITALIC;
                } else {
                    seed = ResourceUtils.seed();
                    // Third candidate, tried after the first two fail.
                    styleLabel = ResourceUtils.pickPart(3, seed * 3 % seed == 0 ? "" : ResourceUtils.pickPart(56, ""));
                    if (styleLabel.equalsIgnoreCase(styleValue)) {
                        typefaceStyle = Typeface.ITALIC;
                    } else {
                        seed = ResourceUtils.seed();
                        // Last candidate; if it also fails, typefaceStyle keeps -1.
                        styleLabel = ResourceUtils.pickPart(5, seed * 2 % seed != 0 ? StringHelper.decodeRange(30, 80, "") : "");
                        if (styleLabel.equalsIgnoreCase(styleValue)) {
                            // NORMAL is 0. With a face given this gives the same font as no match.
                            // Without a face it matters: a matched NORMAL label returns
                            // Typeface.create(DEFAULT, 0) instead of null, so the caller
                            // overwrites its font.
                            typefaceStyle = Typeface.NORMAL;
                        }
                    }
                }
            }
        }

        // With a family name, an unmatched style falls back to 0 (NORMAL). For example face "x"
        // with no style key gives Typeface.create("x", 0), and with the BOLD label it gives
        // Typeface.create("x", 1).
        if (typefaceFace != null) {
            return Typeface.create(typefaceFace, typefaceStyle != -1 ? typefaceStyle : 0);
        } else {
            // Without a family name only a matched style produces a font, based on
            // Typeface.DEFAULT. For example a BOLD match gives Typeface.create(DEFAULT, BOLD), and
            // no match returns null.
            return typefaceStyle != -1 ? Typeface.create(Typeface.DEFAULT, typefaceStyle) : null;
        }
    }

    /**
     * Casts without checking; a non-Map argument throws ClassCastException here, and null passes
     * the cast but fails inside applyCancelButton at the first key lookup.
     */
    public final void applyCancelButtonObject(Object buttonCustomizationObj) {
        applyCancelButton((Map) buttonCustomizationObj);
    }

    public final void applyCancelButton(Map buttonCustomizationMap) {
        // A new section object per call, so settings from an earlier call are not merged in; only
        // keys present in this map are set on it.
        JalvoLiaCancelButtonCustomization buttonCustomization = new JalvoLiaCancelButtonCustomization();
        int seed = ScanHelper.seed();
        // Image branch: taken only when the image key holds a non-empty String or a Map.
        if (hasNonEmptyValue(ScanHelper.xorWithKey(seed * 2 % seed == 0 ? "" : c1.v(118, 27, ""), 108, 1), buttonCustomizationMap)) {
            // The image is resolved through the store held by AppContext.holder; that store must
            // be a CacheBridge2 at runtime or the cast on the next use throws ClassCastException.
            CardStore store = AppContext.holder.store;
            seed = ScanHelper.seed();
            String imageName = String.valueOf(buttonCustomizationMap.get(ScanHelper.xorWithKey(seed * 2 % seed != 0 ? StringDecoder.decode(14, 81, "") : "", 92, 3)));
            // Whatever getFlag returns for the stored name becomes the custom image; the name is
            // passed as text via String.valueOf.
            buttonCustomization.customImage = ((CacheBridge2) store).getFlag(imageName);
        }
        seed = ScanHelper.seed();
        // Location branch: the stored text is matched case-insensitively against three labels,
        // built fresh by xorWithKey, in a fixed order.
        if (hasNonEmptyValue(ScanHelper.xorWithKey(seed * 2 % seed == 0 ? "" : ScanHelper.decodeShift(56, ""), 109, 5), buttonCustomizationMap)) {
            seed = ScanHelper.seed();
            String location = String.valueOf(buttonCustomizationMap.get(ScanHelper.xorWithKey(seed * 2 % seed != 0 ? AppUtils.xorStringShifted(3, 81, "") : "", 67, 2)));
            seed = ScanHelper.seed();
            // First match sets TOP_LEFT; the later labels are only checked when this one fails.
            if (ScanHelper.xorWithKey(seed * 5 % seed != 0 ? StringHelper.decodeRange(110, 52, "") : "", 44, 1).equalsIgnoreCase(location)) {
                buttonCustomization.setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_LEFT);
            } else {
                seed = ScanHelper.seed();
                // Second label maps to TOP_RIGHT.
                if (ScanHelper.xorWithKey(seed * 2 % seed != 0 ? TextHelper.readPart(4, "") : "", 18, 4).equalsIgnoreCase(location)) {
                    buttonCustomization.setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_RIGHT);
                } else {
                    seed = ScanHelper.seed();
                    // Third label maps to DISABLED; text that matches none of the three leaves
                    // setLocation uncalled, so the section keeps whatever location it was created
                    // with.
                    if (ScanHelper.xorWithKey(seed * 4 % seed == 0 ? "" : StringDecoder.decode(1, 77, ""), 82, 1).equalsIgnoreCase(location)) {
                        buttonCustomization.setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.DISABLED);
                    }
                }
            }
        }
        // Installed even when no key matched, so an empty map still hands the setter a freshly
        // created section.
        this.jalvoLiaCustomization.setCancelButtonCustomization(buttonCustomization);
    }

    /**
     * Same cast contract as applyCancelButtonObject: the argument must be a Map.
     */
    public final void applyFeedbackObject(Object feedbackCustomizationObj) {
        applyFeedback((Map) feedbackCustomizationObj);
    }

    public final void applyFeedback(Map feedbackCustomizationMap) {
        // The four feedback fields are read independently; any subset can be present and each is
        // set only when its key passes hasNonEmptyValue.
        JalvoLiaFeedbackCustomization feedbackCustomization = new JalvoLiaFeedbackCustomization();
        int seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(5, seed * 3 % seed == 0 ? "" : StringDecoder.decode(89, 103, "")), feedbackCustomizationMap)) {
            seed = ResourceUtils.seed();
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and a small set of colour names,
            // for example "#FF0000" gives 0xFFFF0000; other text throws IllegalArgumentException
            // and aborts the whole call before the section is installed.
            feedbackCustomization.backgroundColors = Color.parseColor(String.valueOf(feedbackCustomizationMap.get(ResourceUtils.pickPart(3, seed * 5 % seed == 0 ? "" : ScanHelper.decodeShift(66, "")))));
        }
        seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(4, seed * 5 % seed == 0 ? "" : ScanHelper.xorWithKey("", 119, 106)), feedbackCustomizationMap)) {
            seed = ResourceUtils.seed();
            // Corner radius must be digit text, for example "12" gives 12; see getIntValue for
            // what fails.
            feedbackCustomization.cornerRadius = getIntValue(ResourceUtils.pickPart(3, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 79, 87)), feedbackCustomizationMap);
        }
        seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(2, seed * 4 % seed == 0 ? "" : AppUtils.xorStringShifted(90, 112, "")), feedbackCustomizationMap)) {
            seed = ResourceUtils.seed();
            feedbackCustomization.textColor = Color.parseColor(String.valueOf(feedbackCustomizationMap.get(ResourceUtils.pickPart(2, seed * 4 % seed != 0 ? ScanHelper.xorWithKey("", 82, 107) : ""))));
        }
        seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(2, seed * 2 % seed != 0 ? ScanHelper.xorWithKey("", 61, 53) : ""), feedbackCustomizationMap)) {
            seed = ResourceUtils.seed();
            // The value is cast to Map, so the font entry must be a nested map of face and style
            // rather than plain text; a null result leaves the section's existing font untouched.
            Typeface textFont = createTypeface((Map) feedbackCustomizationMap.get(ResourceUtils.pickPart(1, seed * 2 % seed == 0 ? "" : StringHelper.decodeRange(18, 20, ""))));
            if (textFont != null) {
                feedbackCustomization.textFont = textFont;
            }
        }
        // Any exception above (bad colour, bad number, failed cast) stops this line from running,
        // so a partly read section is never installed.
        this.jalvoLiaCustomization.setFeedbackCustomization(feedbackCustomization);
    }

    /**
     * Casts to Map; see applyCancelButtonObject for non-Map and null arguments.
     */
    public final void applyFrameObject(Object frameCustomizationObj) {
        applyFrame((Map) frameCustomizationObj);
    }

    public final void applyFrame(Map frameCustomizationMap) {
        // Frame settings follow the same check-then-read pattern: two colours through parseColor
        // and two integers through getIntValue.
        JalvoLiaFrameCustomization frameCustomization = new JalvoLiaFrameCustomization();
        int seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(4, seed * 2 % seed == 0 ? "" : ScanHelper.decodeShift(2, "")), frameCustomizationMap)) {
            seed = ResourceUtils.seed();
            frameCustomization.backgroundColor = Color.parseColor(String.valueOf(frameCustomizationMap.get(ResourceUtils.pickPart(4, seed * 2 % seed != 0 ? AppUtils.xorStringShifted(63, 5, "") : ""))));
        }
        seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(5, seed * 3 % seed == 0 ? "" : TextHelper.readPart(83, "")), frameCustomizationMap)) {
            seed = ResourceUtils.seed();
            frameCustomization.borderColor = Color.parseColor(String.valueOf(frameCustomizationMap.get(ResourceUtils.pickPart(2, seed * 5 % seed == 0 ? "" : TextHelper.readPart(86, "")))));
        }
        seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(3, seed * 2 % seed != 0 ? AppUtils.xorStringShifted(110, 3, "") : ""), frameCustomizationMap)) {
            seed = ResourceUtils.seed();
            // Corner radius parsed from text as a whole number.
            frameCustomization.cornerRadius = getIntValue(ResourceUtils.pickPart(5, seed * 4 % seed != 0 ? ScanHelper.xorWithKey("", 100, 108) : ""), frameCustomizationMap);
        }
        seed = ResourceUtils.seed();
        if (hasNonEmptyValue(ResourceUtils.pickPart(4, seed * 5 % seed != 0 ? AppUtils.xorStringShifted(111, 103, "") : ""), frameCustomizationMap)) {
            seed = ResourceUtils.seed();
            // Elevation is parsed the same way as the corner radius, so it must be whole-number
            // text such as "4", not "4.5".
            frameCustomization.elevation = getIntValue(ResourceUtils.pickPart(1, seed * 5 % seed == 0 ? "" : StringHelper.decodeRange(66, 96, "")), frameCustomizationMap);
        }
        // Installed whether or not any of the four keys matched.
        this.jalvoLiaCustomization.setFrameCustomization(frameCustomization);
    }

    /**
     * Casts to Map; see applyCancelButtonObject for non-Map and null arguments.
     */
    public final void applyGuidanceObject(Object guidanceCustomizationObj) {
        applyGuidance((Map) guidanceCustomizationObj);
    }

    public final void applyGuidance(Map guidanceCustomizationMap) {
        // Scratch variable shared by every font branch below; each branch assigns it before
        // testing it, so a null from one font lookup never carries into another.
        Typeface txt;
        // Covers ready-screen, retry-screen, button and general text settings; each field is
        // independent and set only when its own key passes hasNonEmptyValue.
        JalvoLiaGuidanceCustomization guidanceCustomization = new JalvoLiaGuidanceCustomization();
        int seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(5, seed * 4 % seed == 0 ? "" : ResourceUtils.pickPart(1, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Ready-screen header colour; the same parseColor rules apply to every colour field in
            // this method.
            guidanceCustomization.readyScreenHeaderTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(3, seed * 4 % seed != 0 ? ScanHelper.decodeShift(46, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(2, seed * 4 % seed != 0 ? StringDecoder.decode(36, 19, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Each font value must be a nested map, since it is cast to Map before createTypeface
            // builds the font.
            txt = createTypeface((Map) guidanceCustomizationMap.get(StringHelper.decodeSlice(4, seed * 4 % seed == 0 ? "" : AppUtils.xorStringShifted(76, 53, ""))));
            if (txt != null) {
                guidanceCustomization.readyScreenHeaderFont = txt;
            }
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(1, seed * 5 % seed != 0 ? StringHelper.decodeRange(61, 27, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.readyScreenSubtextTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(5, seed * 2 % seed == 0 ? "" : c1.v(92, 119, "")))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(1, seed * 5 % seed == 0 ? "" : ResourceUtils.pickPart(87, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            txt = createTypeface((Map) guidanceCustomizationMap.get(StringHelper.decodeSlice(3, seed * 5 % seed != 0 ? ResourceUtils.pickPart(74, "") : "")));
            if (txt != null) {
                guidanceCustomization.readyScreenSubtextFont = txt;
            }
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(5, seed * 2 % seed == 0 ? "" : TextCodec.decode(75, 61, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Background colour behind the ready-screen text, parsed like the other colours.
            guidanceCustomization.readyScreenTextBackgroundColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(4, seed * 3 % seed != 0 ? StringHelper.decodeSlice(24, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(4, seed * 3 % seed == 0 ? "" : StringHelper.decodeSlice(67, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.retryScreenHeaderTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(6, seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 10, 48) : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(3, seed * 2 % seed != 0 ? TextHelper.readPart(78, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            txt = createTypeface((Map) guidanceCustomizationMap.get(StringHelper.decodeSlice(3, seed * 5 % seed != 0 ? c1.v(60, 76, "") : "")));
            if (txt != null) {
                guidanceCustomization.retryScreenHeaderFont = txt;
            }
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(5, seed * 5 % seed != 0 ? StringHelper.decodeRange(64, 115, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.retryScreenSubtextTextColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(2, seed * 5 % seed != 0 ? StringHelper.decodeSlice(51, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(3, seed * 2 % seed == 0 ? "" : TextHelper.readPart(64, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            txt = createTypeface((Map) guidanceCustomizationMap.get(StringHelper.decodeSlice(3, seed * 4 % seed != 0 ? TextHelper.readPart(80, "") : "")));
            if (txt != null) {
                guidanceCustomization.retryScreenSubtextFont = txt;
            }
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(1, seed * 4 % seed != 0 ? AppUtils.xorStringShifted(43, 92, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Retry-screen image border colour, parsed the same way.
            guidanceCustomization.retryScreenImageBorderColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(5, seed * 3 % seed == 0 ? "" : ResourceUtils.pickPart(23, "")))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(2, seed * 3 % seed == 0 ? "" : ScanHelper.decodeShift(27, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.retryScreenOvalStrokeColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(1, seed * 4 % seed != 0 ? StringHelper.decodeRange(6, 28, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(6, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 53, 6)), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.buttonBorderColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(6, seed * 5 % seed != 0 ? TextHelper.readPart(53, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(3, seed * 3 % seed != 0 ? AppUtils.xorStringShifted(88, 111, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Button border width must be whole-number text; getIntValue throws on anything else
            // and the section is then not installed.
            guidanceCustomization.buttonBorderWidth = getIntValue(StringHelper.decodeSlice(4, seed * 4 % seed != 0 ? ResourceUtils.pickPart(55, "") : ""), guidanceCustomizationMap);
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(2, seed * 2 % seed != 0 ? AppUtils.xorStringShifted(38, 40, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Button corner radius, parsed like the border width.
            guidanceCustomization.buttonCornerRadius = getIntValue(StringHelper.decodeSlice(5, seed * 4 % seed == 0 ? "" : c1.v(120, 41, "")), guidanceCustomizationMap);
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(1, seed * 3 % seed == 0 ? "" : ScanHelper.decodeShift(123, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.buttonTextNormalColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(3, seed * 5 % seed == 0 ? "" : StringDecoder.decode(32, 6, "")))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(3, seed * 4 % seed != 0 ? StringDecoder.decode(84, 94, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.buttonTextHighlightColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(5, seed * 5 % seed == 0 ? "" : StringHelper.decodeSlice(38, "")))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(2, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 124, 49) : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.buttonTextDisabledColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(5, seed * 2 % seed != 0 ? AppUtils.xorStringShifted(119, 112, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(2, seed * 2 % seed == 0 ? "" : TextHelper.readPart(30, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Background colours for the normal, highlight and disabled button states are read
            // independently, so setting one state does not change the others.
            guidanceCustomization.buttonBackgroundNormalColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(2, seed * 5 % seed != 0 ? StringHelper.decodeRange(8, 20, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(4, seed * 4 % seed != 0 ? ScanHelper.decodeShift(123, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.buttonBackgroundHighlightColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(3, seed * 5 % seed == 0 ? "" : StringHelper.decodeSlice(26, "")))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(2, seed * 5 % seed == 0 ? "" : ResourceUtils.pickPart(90, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.buttonBackgroundDisabledColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(1, seed * 2 % seed != 0 ? TextCodec.decode(29, 32, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(2, seed * 2 % seed != 0 ? StringHelper.decodeSlice(69, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            // Button font; it is only assigned when createTypeface returns non-null, so an entry
            // with neither face nor a recognised style leaves the font as it was.
            txt = createTypeface((Map) guidanceCustomizationMap.get(StringHelper.decodeSlice(5, seed * 5 % seed == 0 ? "" : ResourceUtils.pickPart(9, ""))));
            if (txt != null) {
                guidanceCustomization.buttonFont = txt;
            }
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(1, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 27, 75) : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.backgroundColors = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(4, seed * 2 % seed == 0 ? "" : TextHelper.readPart(58, "")))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(1, seed * 2 % seed != 0 ? TextHelper.readPart(7, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            guidanceCustomization.foregroundColor = Color.parseColor(String.valueOf(guidanceCustomizationMap.get(StringHelper.decodeSlice(4, seed * 4 % seed != 0 ? TextHelper.readPart(95, "") : ""))));
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(5, seed * 3 % seed != 0 ? StringDecoder.decode(53, 21, "") : ""), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            txt = createTypeface((Map) guidanceCustomizationMap.get(StringHelper.decodeSlice(3, seed * 4 % seed != 0 ? TextCodec.decode(31, 76, "") : "")));
            if (txt != null) {
                guidanceCustomization.headerFont = txt;
            }
        }
        seed = StringHelper.seed();
        if (hasNonEmptyValue(StringHelper.decodeSlice(5, seed * 5 % seed == 0 ? "" : StringHelper.decodeRange(105, 111, "")), guidanceCustomizationMap)) {
            seed = StringHelper.seed();
            txt = createTypeface((Map) guidanceCustomizationMap.get(StringHelper.decodeSlice(1, seed * 5 % seed != 0 ? ScanHelper.decodeShift(103, "") : "")));
            if (txt != null) {
                guidanceCustomization.subtextFont = txt;
            }
        }
        // Installed after all branches run, with only the fields whose keys matched changed from
        // the new object's initial values.
        this.jalvoLiaCustomization.setGuidanceCustomization(guidanceCustomization);
    }

    /**
     * Reads two progress colours, two stroke widths and a stroke colour; keys come from
     * AppUtils.xorStringShifted built at the point of use.
     */
    public final void applyOval(Map ovalCustomizationMap) {
        JalvoLiaOvalCustomization ovalCustomization = new JalvoLiaOvalCustomization();
        int seed = AppUtils.seed();
        if (hasNonEmptyValue(AppUtils.xorStringShifted(5, 30, seed * 4 % seed == 0 ? "" : StringHelper.decodeRange(108, 55, "")), ovalCustomizationMap)) {
            seed = AppUtils.seed();
            ovalCustomization.progressColor1 = Color.parseColor(String.valueOf(ovalCustomizationMap.get(AppUtils.xorStringShifted(4, 54, seed * 4 % seed != 0 ? StringHelper.decodeRange(117, 35, "") : ""))));
        }
        seed = AppUtils.seed();
        if (hasNonEmptyValue(AppUtils.xorStringShifted(4, 6, seed * 4 % seed != 0 ? ScanHelper.decodeShift(34, "") : ""), ovalCustomizationMap)) {
            seed = AppUtils.seed();
            ovalCustomization.progressColor2 = Color.parseColor(String.valueOf(ovalCustomizationMap.get(AppUtils.xorStringShifted(3, 10, seed * 4 % seed != 0 ? StringHelper.decodeRange(74, 25, "") : ""))));
        }
        seed = AppUtils.seed();
        if (hasNonEmptyValue(AppUtils.xorStringShifted(3, 67, seed * 5 % seed != 0 ? StringHelper.decodeSlice(115, "") : ""), ovalCustomizationMap)) {
            seed = AppUtils.seed();
            // Progress stroke width as whole-number text, for example "3" gives 3.
            ovalCustomization.progressStrokeWidth = getIntValue(AppUtils.xorStringShifted(3, 12, seed * 4 % seed != 0 ? TextHelper.readPart(62, "") : ""), ovalCustomizationMap);
        }
        seed = AppUtils.seed();
        if (hasNonEmptyValue(AppUtils.xorStringShifted(2, 35, seed * 4 % seed == 0 ? "" : c1.v(70, 110, "")), ovalCustomizationMap)) {
            seed = AppUtils.seed();
            // Outer stroke width parsed the same way.
            ovalCustomization.strokeWidth = getIntValue(AppUtils.xorStringShifted(5, 6, seed * 5 % seed != 0 ? StringDecoder.decode(94, 52, "") : ""), ovalCustomizationMap);
        }
        seed = AppUtils.seed();
        if (hasNonEmptyValue(AppUtils.xorStringShifted(2, 87, seed * 2 % seed != 0 ? ResourceUtils.pickPart(71, "") : ""), ovalCustomizationMap)) {
            seed = AppUtils.seed();
            ovalCustomization.strokeColor = Color.parseColor(String.valueOf(ovalCustomizationMap.get(AppUtils.xorStringShifted(5, 28, seed * 5 % seed == 0 ? "" : ScanHelper.xorWithKey("", 11, 45)))));
        }
        // Installed even if no key matched.
        this.jalvoLiaCustomization.setOvalCustomization(ovalCustomization);
    }

    public final void applyOvalObject(Object ovalCustomizationObj) {
        // Casts to Map; see applyCancelButtonObject for non-Map and null arguments.
        applyOval((Map) ovalCustomizationObj);
    }

    public final void applyResultScreenObject(Object screenCustomizationObj) {
        // Casts to Map; see applyCancelButtonObject for non-Map and null arguments.
        applyResultScreen((Map) screenCustomizationObj);
    }

    public final void applyResultScreen(Map screenCustomizationMap) {
        JalvoLiaResultScreenCustomization resultScreenCustomization = new JalvoLiaResultScreenCustomization();
        int seed = TextHelper.seed();
        // Unlike most sections, several colour keys here are checked with containsKey only. A key
        // present with a null or empty value still reaches Color.parseColor (null arrives as the
        // text "null") and fails there instead of being skipped.
        if (screenCustomizationMap.containsKey(TextHelper.readPart(6, seed * 2 % seed != 0 ? TextHelper.readPart(98, "") : ""))) {
            seed = TextHelper.seed();
            resultScreenCustomization.foregroundColor = Color.parseColor(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(2, seed * 2 % seed == 0 ? "" : StringHelper.decodeRange(82, 32, "")))));
        }
        seed = TextHelper.seed();
        if (screenCustomizationMap.containsKey(TextHelper.readPart(5, seed * 4 % seed != 0 ? StringHelper.decodeRange(26, 85, "") : ""))) {
            seed = TextHelper.seed();
            resultScreenCustomization.backgroundColors = Color.parseColor(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(5, seed * 3 % seed != 0 ? c1.v(32, 13, "") : ""))));
        }
        seed = TextHelper.seed();
        // Message font uses the stricter hasNonEmptyValue check, and its value must be a nested
        // map.
        if (hasNonEmptyValue(TextHelper.readPart(4, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 48, 77)), screenCustomizationMap)) {
            seed = TextHelper.seed();
            Typeface messageFont = createTypeface((Map) screenCustomizationMap.get(TextHelper.readPart(3, seed * 5 % seed == 0 ? "" : TextCodec.decode(85, 9, ""))));
            if (messageFont != null) {
                resultScreenCustomization.messageFont = messageFont;
            }
        }
        seed = TextHelper.seed();
        // Activity indicator colour is also gated by containsKey only.
        if (screenCustomizationMap.containsKey(TextHelper.readPart(1, seed * 4 % seed == 0 ? "" : ScanHelper.decodeShift(123, "")))) {
            seed = TextHelper.seed();
            resultScreenCustomization.activityIndicatorColor = Color.parseColor(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(2, seed * 2 % seed == 0 ? "" : StringHelper.decodeRange(70, 78, "")))));
        }
        seed = TextHelper.seed();
        if (hasNonEmptyValue(TextHelper.readPart(2, seed * 5 % seed != 0 ? StringDecoder.decode(36, 123, "") : ""), screenCustomizationMap)) {
            // The custom indicator image is resolved through the shared store, which must be a
            // CacheBridge2.
            CardStore store = AppContext.holder.store;
            seed = TextHelper.seed();
            String imageName = String.valueOf(screenCustomizationMap.get(TextHelper.readPart(5, seed * 3 % seed != 0 ? AppUtils.xorStringShifted(82, 88, "") : "")));
            resultScreenCustomization.customActivityIndicatorImage = ((CacheBridge2) store).getFlag(imageName);
        }
        seed = TextHelper.seed();
        if (screenCustomizationMap.containsKey(TextHelper.readPart(4, seed * 4 % seed == 0 ? "" : c1.v(58, 113, "")))) {
            seed = TextHelper.seed();
            // The value is cast to String and an empty string skips the field. A non-String value
            // throws ClassCastException here, and a null value throws NullPointerException at
            // isEmpty. Non-empty text must then be a whole number, for example "500" gives 500.
            if (!((String) screenCustomizationMap.get(TextHelper.readPart(5, seed * 5 % seed != 0 ? TextHelper.readPart(52, "") : ""))).isEmpty()) {
                seed = TextHelper.seed();
                resultScreenCustomization.customActivityIndicatorRotationInterval = getIntValue(TextHelper.readPart(4, seed * 5 % seed != 0 ? TextCodec.decode(110, 62, "") : ""), screenCustomizationMap);
            }
        }
        seed = TextHelper.seed();
        // The animation foreground and background colours are gated by containsKey only, with the
        // same null-or-empty caveat as the colours above.
        if (screenCustomizationMap.containsKey(TextHelper.readPart(3, seed * 3 % seed != 0 ? ScanHelper.xorWithKey("", 126, 27) : ""))) {
            seed = TextHelper.seed();
            resultScreenCustomization.resultAnimationForegroundColor = Color.parseColor(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(3, seed * 5 % seed != 0 ? StringHelper.decodeSlice(17, "") : ""))));
        }
        seed = TextHelper.seed();
        if (screenCustomizationMap.containsKey(TextHelper.readPart(2, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 6, 66)))) {
            seed = TextHelper.seed();
            resultScreenCustomization.resultAnimationBackgroundColor = Color.parseColor(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(1, seed * 4 % seed != 0 ? AppUtils.xorStringShifted(47, 100, "") : ""))));
        }
        seed = TextHelper.seed();
        if (hasNonEmptyValue(TextHelper.readPart(2, seed * 2 % seed == 0 ? "" : TextHelper.readPart(7, "")), screenCustomizationMap)) {
            CardStore store = AppContext.holder.store;
            seed = TextHelper.seed();
            String imageName = String.valueOf(screenCustomizationMap.get(TextHelper.readPart(1, seed * 3 % seed != 0 ? ResourceUtils.pickPart(63, "") : "")));
            // The success and unsuccess background images are looked up separately by name through
            // the shared store.
            resultScreenCustomization.resultAnimationSuccessBackgroundImage = ((CacheBridge2) store).getFlag(imageName);
        }
        seed = TextHelper.seed();
        if (hasNonEmptyValue(TextHelper.readPart(2, seed * 3 % seed == 0 ? "" : TextCodec.decode(38, 5, "")), screenCustomizationMap)) {
            CardStore store = AppContext.holder.store;
            seed = TextHelper.seed();
            String imageName = String.valueOf(screenCustomizationMap.get(TextHelper.readPart(3, seed * 4 % seed != 0 ? StringDecoder.decode(3, 90, "") : "")));
            resultScreenCustomization.resultAnimationUnsuccessBackgroundImage = ((CacheBridge2) store).getFlag(imageName);
        }
        seed = TextHelper.seed();
        if (screenCustomizationMap.containsKey(TextHelper.readPart(2, seed * 5 % seed != 0 ? StringDecoder.decode(71, 1, "") : ""))) {
            seed = TextHelper.seed();
            // Boolean.valueOf gives true only for the text "true" in any case; every other text,
            // including "1", "yes" or "null", gives false.
            resultScreenCustomization.showUploadProgressBar = Boolean.valueOf(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(2, seed * 3 % seed != 0 ? StringHelper.decodeRange(47, 24, "") : ""))));
        }
        seed = TextHelper.seed();
        // Upload progress track and fill colours are gated by containsKey only.
        if (screenCustomizationMap.containsKey(TextHelper.readPart(2, seed * 5 % seed != 0 ? StringHelper.decodeSlice(14, "") : ""))) {
            seed = TextHelper.seed();
            resultScreenCustomization.uploadProgressTrackColor = Color.parseColor(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(1, seed * 5 % seed != 0 ? StringHelper.decodeSlice(59, "") : ""))));
        }
        seed = TextHelper.seed();
        if (screenCustomizationMap.containsKey(TextHelper.readPart(1, seed * 3 % seed == 0 ? "" : StringHelper.decodeSlice(37, "")))) {
            seed = TextHelper.seed();
            resultScreenCustomization.uploadProgressFillColor = Color.parseColor(String.valueOf(screenCustomizationMap.get(TextHelper.readPart(6, seed * 5 % seed != 0 ? StringDecoder.decode(53, 38, "") : ""))));
        }
        // Installed after every branch runs; any exception above prevents it.
        this.jalvoLiaCustomization.setResultScreenCustomization(resultScreenCustomization);
    }

    public final void applyOverlay(Map overlayCustomizationMap) {
        // Overlay settings cover whether the branding image shows, the branding image itself and a
        // background colour; keys come from StringDecoder.decode at the point of use.
        JalvoLiaOverlayCustomization overlayCustomization = new JalvoLiaOverlayCustomization();
        int seed = StringDecoder.seed();
        if (hasNonEmptyValue(StringDecoder.decode(90, 4, seed * 2 % seed == 0 ? "" : TextHelper.readPart(8, "")), overlayCustomizationMap)) {
            seed = StringDecoder.seed();
            // This flag passes hasNonEmptyValue first, so it must be stored as text: {k: "true"}
            // sets true, while {k: true} as a Boolean object is skipped and the field keeps its
            // initial value.
            overlayCustomization.showBrandingImage = Boolean.valueOf(String.valueOf(overlayCustomizationMap.get(StringDecoder.decode(97, 5, seed * 4 % seed == 0 ? "" : TextHelper.readPart(122, "")))));
        }
        seed = StringDecoder.seed();
        if (hasNonEmptyValue(StringDecoder.decode(71, 4, seed * 5 % seed == 0 ? "" : TextHelper.readPart(27, "")), overlayCustomizationMap)) {
            CardStore store = AppContext.holder.store;
            seed = StringDecoder.seed();
            String imageName = String.valueOf(overlayCustomizationMap.get(StringDecoder.decode(40, 6, seed * 2 % seed != 0 ? TextHelper.readPart(99, "") : "")));
            // The branding image name is resolved through the shared store, cast to CacheBridge2.
            overlayCustomization.brandingImage = ((CacheBridge2) store).getFlag(imageName);
        }
        seed = StringDecoder.seed();
        if (hasNonEmptyValue(StringDecoder.decode(68, 2, seed * 4 % seed != 0 ? ResourceUtils.pickPart(81, "") : ""), overlayCustomizationMap)) {
            seed = StringDecoder.seed();
            overlayCustomization.backgroundColor = Color.parseColor(String.valueOf(overlayCustomizationMap.get(StringDecoder.decode(102, 1, seed * 2 % seed != 0 ? StringHelper.decodeSlice(23, "") : ""))));
        }
        // Installed whether or not any overlay key matched.
        this.jalvoLiaCustomization.setOverlayCustomization(overlayCustomization);
    }

    /**
     * Casts to Map; see applyCancelButtonObject for non-Map and null arguments.
     */
    public final void applyOverlayObject(Object overlayCustomizationObj) {
        applyOverlay((Map) overlayCustomizationObj);
    }
}
