/*
 * Turns configuration-driven text descriptions into Android typefaces, sizes and styled spans.
 * buildStyledText splits a string at regex matches whose first group holds attribute entries and
 * parses each with ResourceUtils.parseEntries. It then lays color, size, typeface and underline
 * spans over the text that follows each match. Typefaces come from resolveTypeface, which calls
 * isItalic and isBold and then createTypeface; that in turn asks findFontFile for a downloaded
 * font among the configuration resources before falling back to a named system family or the
 * default. TypefaceSpan swaps a paint's typeface and fakes any bold or italic the new face lacks,
 * and parseFontSize maps named or numeric sizes to floats, reading the mutable static size fields
 * for part of its names.
 */
package app.util2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.c1;

import app.config2.AppController;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

import crypto.StringDecryptorC;

import labels.LabelHelper;

import actions.AppUtils;

import app.util.ScanHelper;

import app.format.ResourceUtils;

import app.config.ConfigRunner;

import app.configuration.ConfigurationLoader;

import model.TextHelper;

import log.ErrorLevel;

import logging2.CrashReporter;

import strings.StringHelper;

public final class TextStyles {

    /* ============================================================
     *  FIELDS
     * ============================================================ */

    public static float fontSizeTiny    = 6f;
    /**
     * Public and mutable: parseFontSize returns these fields for its second group of names, so
     * changing them alters those results at runtime.
     */
    public static float fontSizeSmall   = 8f;
    public static float fontSizeSmallish = 10f;
    public static float fontSizeMedium  = 16f;
    public static float fontSizeLarge   = 24f;
    public static float fontSizeXLarge  = 36f;
    public static float fontSizeHuge    = 48f;

    /* ============================================================
     *  FONT RESOLUTION
     * ============================================================ */

    public static String findFontFile(String name) {

        // Resolves a configuration resource name to the absolute path of a downloaded font file,
        // or null. The cast requires ConfigRunner's reader to be a ConfigurationLoader. A null
        // reader, an unknown name, a hash that isValidHash accepts, a missing file, or a file
        // failing both the format and the extension tests all end in null.
        ConfigurationLoader configurationReader = (ConfigurationLoader) ConfigRunner.getInstance().reader;
        if (configurationReader == null) {
            return null;
        }

        ConfigurationResource resource = configurationReader.getResource(name);
        if (resource == null) {
            return null;
        }

        // The resource hash serves as the file name inside the app's named directory.
        String fileName = resource.getHash();

        if (!ResourceUtils.isValidHash(fileName)) {
            String filePathName = AppController.getInstance().getNamedDir("")
                .getAbsolutePath().concat("").concat(fileName);

            // Only a file already present on disk counts; nothing is fetched here.
            if (new File(filePathName).exists()) {

                // Resource is downloaded
                // Accept it by its format or, failing that, by its source file extension
                int formatSeed = ResourceUtils.getSeed();
                if ((ResourceUtils.decryptString(3, formatSeed * 5 % formatSeed == 0 ? "" : StringDecryptorC.decodeA(90, "")).equalsIgnoreCase(resource.getFormat()))) {
                    return filePathName;
                }

                // With no source file name there is no extension to test, so the lookup ends here
                // instead of calling toLowerCase on null.
                if (resource.getSrcFile() == null) {
                    return null;
                }

                // Lower-casing makes the suffix test ignore the case of the source file name.
                String lowercase = resource.getSrcFile().toLowerCase();
                int extensionSeed = ResourceUtils.getSeed();
                if (lowercase.endsWith(ResourceUtils.decryptString(5, extensionSeed * 4 % extensionSeed != 0 ? StringHelper.decodeSegment(19, 87, "") : ""))) {
                    return filePathName;
                }
            }
        }

        return null;
    }

    /* ============================================================
     *  TYPEFACE CREATION
     * ============================================================ */

    public static Typeface createTypeface(int style, String fontFace) {

        // Three local tags choose the source: nothing for a null or empty face, url when
        // findFontFile yields a path, system otherwise. On the url path findFontFile runs twice,
        // so the configuration lookup and file check repeat.
        final int nothing = 0;
        final int system  = 1;
        final int url     = 2;

        int type = nothing;

        if (fontFace != null && !fontFace.equals("")) {
            if (findFontFile(fontFace) != null) {
                type = url;
            } else {
                type = system;
            }
        }

        if (type == url) {
            String filePath = findFontFile(fontFace);
            File fontTypeFile = new File(filePath);
            // The requested style bits are not passed on this branch; the loaded file decides the
            // face.
            return Typeface.createFromFile(fontTypeFile.getAbsolutePath());

        } else if (type == system) {
            // Typeface.create with a family name; Android gives its default family for an unknown
            // name while keeping the requested style.
            return Typeface.create(fontFace, style);
        }

        // Null or empty face: the default typeface with the requested style bits.
        return Typeface.create(Typeface.DEFAULT, style);
    }

    /* ============================================================
     *  STYLED TEXT PARSING
     * ============================================================ */

    public static SpannableString buildStyledText(VTCommonActivity activity, String text, String originalTextformat, String originalTextsize, String originalTextface) {

        // Replace matches of the decoded pattern with line breaks
        int seedC = ScanHelper.getCodeC();

        // Replaced over the whole string before parsing, so every position computed below refers
        // to the replaced text.
        String txt = text.replaceAll(
                ScanHelper.xorWithKey(seedC * 3 % seedC == 0 ? "" : StringHelper.decodeSegment(34, 13, ""), 44, 4),
                "\n"
        );

        // Parallel lists: styleText holds each match's attribute text and preText the plain
        // segment it styles. An empty style entry is paired with any text before the first match
        // so the lists stay aligned.
        Vector<String> preText   = new Vector<>();
        Vector<String> styleText = new Vector<>();

        int openSeed = ScanHelper.getCodeC();
        // The pattern is built from decoded pieces; matcher.group(1) is read below, so the
        // assembled regex must contain at least one capturing group.
        String regex = Pattern.quote(ScanHelper.xorWithKey(openSeed * 5 % openSeed != 0 ? StringHelper.decodeSegment(20, 108, "") : "", 55, 4));
        int groupSeed = ScanHelper.getCodeC();
        regex += ScanHelper.xorWithKey(groupSeed * 5 % groupSeed == 0 ? "" : ResourceUtils.decryptString(110, ""), 1, 2) +
                Pattern.quote("");
        int closeSeed = ScanHelper.getCodeC();
        regex += ScanHelper.xorWithKey(closeSeed * 4 % closeSeed != 0 ? ResourceUtils.decryptString(40, "") : "", 124, 2) +
                Pattern.quote("");

        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(txt);

        boolean found = matcher.find();
        if (!found) {
            // No markup found: the replaced text comes back with no spans.
            return new SpannableString(txt);
        }

        boolean firstRun = true;

        int sStart = matcher.start();
        int sEnd   = matcher.end();
        int lastEnd = -1;

        // Each pass handles one match. The first pass records any leading text, every pass queues
        // the match's attributes, and later passes record the text between the previous match and
        // this one, which the previous attributes style. Example: ab, match A, cd, match B, ef
        // gives styleText empty, A, B and preText ab, cd, ef, so A styles cd and B styles ef.
        do {
            if (found) {
                if (firstRun && sStart != 0) {
                    styleText.add("");
                    preText.add(txt.substring(0, sStart));
                }

                // Skipped when sEnd is txt.length() - 1; the synthetic final pass sets sEnd to
                // that value, so it adds no style entry.
                if (txt.length() - 1 != sEnd) {
                    styleText.add(matcher.group(1));
                }

                if (!firstRun && txt.length() - 1 != lastEnd) {
                    preText.add(txt.substring(lastEnd, sStart));
                }

                // lastEnd keeps the previous match end so the next pass can slice the text in
                // between.
                lastEnd = sEnd;
                firstRun = false;
            }

            found = matcher.find();
            if (found) {
                sStart = matcher.start();
                sEnd   = matcher.end();

            } else if (txt.length() - 1 != sEnd) {
                // One more pass for the text after the last match
                sStart = txt.length();
                // Synthetic pass: sStart set to the length and lastEnd to the last real match end
                // make the next iteration append the trailing text to preText. sEnd at the last
                // index then blocks both the style add and this branch, ending the loop.
                int lastIndex = txt.length() - 1;
                lastEnd = sEnd;
                sEnd = lastIndex;
                found = true;
            }

        } while (found);

        // Only plain segments are joined, so the markup is dropped. preText is read up to
        // styleText's size, so both lists must have grown in step.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < styleText.size(); i++) {
            stringBuffer.append(preText.elementAt(i));
        }

        SpannableString spannableText = new SpannableString(stringBuffer);
        // position is where segment i starts in the joined text.
        int position = 0;

        for (int i = 0; i < styleText.size(); i++) {

            String styleString = styleText.elementAt(i);
            String nonStyle    = preText.elementAt(i);

            if (!styleString.isEmpty()) {

                // end is exclusive: in the example, cd at position 2 spans 2 to 4.
                int end = position + nonStyle.length();

                // Each block below acts only when its decoded key is present in these parsed
                // entries.
                HashMap<String, String> attributes = ResourceUtils.parseEntries(styleString);

                // COLOR
                int colorSeed = ScanHelper.getCodeC();
                if (attributes.containsKey(ScanHelper.xorWithKey(colorSeed * 4 % colorSeed != 0 ? ScanHelper.xorTransform(38, "") : "", 51, 3))) {
                    int colorValueSeed = ScanHelper.getCodeC();
                    Integer color =
                            TextHelper.parseColor(
                                    attributes.get(
                                            ScanHelper.xorWithKey(colorValueSeed * 3 % colorValueSeed != 0 ? StringHelper.decodeSegment(101, 89, "") : "", 26, 4)
                                    )
                            );
                    // An unparseable color yields null and leaves the segment uncolored.
                    if (color != null) {
                        spannableText.setSpan(
                                new ForegroundColorSpan(color),
                                position, end,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                    }
                }

                // SIZE
                int sizeSeed = ScanHelper.getCodeC();
                if (attributes.containsKey(ScanHelper.xorWithKey(sizeSeed * 4 % sizeSeed != 0 ? StringDecryptorC.decodeB(24, 32, "") : "", 96, 2))) {
                    int sizeValueSeed = ScanHelper.getCodeC();
                    float size =
                            ResourceUtils.getDimension(activity,
                                    attributes.get(
                                            ScanHelper.xorWithKey(sizeValueSeed * 5 % sizeValueSeed != 0 ? AppUtils.decodeC(19, 65, "") : "", 83, 6)
                                    ),
                                    false
                            );
                    // Zero or negative sizes add no span. Adding 0.5 before the cast rounds to the
                    // nearest pixel: 13.6 becomes 14, 13.4 becomes 13.
                    if (size > 0) {
                        spannableText.setSpan(
                                new AbsoluteSizeSpan((int)(size + 0.5)),
                                position, end,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                    }
                }

                // FONT
                int familySeed = ScanHelper.getCodeC();
                // Missing family, style or face keys fall back to the caller's original values, so
                // a segment that overrides only its color still keeps the caller's font.
                String fontFamily;
                if (attributes.containsKey(ScanHelper.xorWithKey(familySeed * 3 % familySeed == 0 ? "" : ResourceUtils.decryptString(105, ""), 99, 5))) {
                    int familyValueSeed = ScanHelper.getCodeC();
                    fontFamily = attributes.get(ScanHelper.xorWithKey(familyValueSeed * 2 % familyValueSeed != 0 ? ScanHelper.xorWithKey("", 20, 59) : "", 67, 2));
                } else {
                    fontFamily = originalTextformat;
                }

                int styleSeed = ScanHelper.getCodeC();
                String style;
                if (attributes.containsKey(ScanHelper.xorWithKey(styleSeed * 2 % styleSeed != 0 ? c1.v(105, 94, "") : "", 2, 5))) {
                    int styleValueSeed = ScanHelper.getCodeC();
                    style = attributes.get(ScanHelper.xorWithKey(styleValueSeed * 3 % styleValueSeed == 0 ? "" : StringDecryptorC.decodeB(21, 17, ""), 116, 2));
                } else {
                    style = originalTextsize;
                }

                int faceSeed = ScanHelper.getCodeC();
                String TextFace;
                if (attributes.containsKey(ScanHelper.xorWithKey(faceSeed * 4 % faceSeed == 0 ? "" : StringDecryptorC.decodeA(90, ""), 50, 6))) {
                    int faceValueSeed = ScanHelper.getCodeC();
                    TextFace = attributes.get(ScanHelper.xorWithKey(faceValueSeed * 2 % faceValueSeed != 0 ? TextHelper.decodeText(17, 114, "") : "", 123, 2));
                } else {
                    TextFace = originalTextface;
                }

                int underlineKeySeed = ScanHelper.getCodeC();
                String underline;
                if (attributes.containsKey(ScanHelper.xorWithKey(underlineKeySeed * 2 % underlineKeySeed == 0 ? "" : TextHelper.decodeText(59, 59, ""), 5, 2))) {
                    int underlineValueSeed = ScanHelper.getCodeC();
                    underline = attributes.get(ScanHelper.xorWithKey(underlineValueSeed * 3 % underlineValueSeed != 0 ? ScanHelper.xorWithKey("", 65, 113) : "", 78, 2));
                } else {
                    underline = "";
                }

                // The style value decides italic and the face value decides bold; see
                // resolveTypeface.
                Typeface tf = resolveTypeface(fontFamily, style, TextFace);

                // The NORMAL StyleSpan comes first; the TypefaceSpan then carries the bold and
                // italic bits through its typeface.
                spannableText.setSpan(new StyleSpan(Typeface.NORMAL), position, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableText.setSpan(new TypefaceSpan(tf), position, end, 0);

                // attributes.get can return null for a key present with a null value, hence the
                // check.
                if (underline != null) {
                    int underlineSeed = ScanHelper.getCodeC();
                    if (underline.equalsIgnoreCase(ScanHelper.xorWithKey(underlineSeed * 5 % underlineSeed != 0 ? TextHelper.decodeText(42, 95, "") : "", 58, 4))) {
                        spannableText.setSpan(new UnderlineSpan(), position, end, 0);
                    }
                }
            }

            // Advances even for unstyled segments so later spans stay aligned with the joined
            // text.
            position += preText.elementAt(i).length();
        }

        return spannableText;
    }

    /* ============================================================
     *  HELPERS
     * ============================================================ */

    public static boolean isBold(String s) {
        // Case-insensitive comparison with a decoded keyword; null is never bold.
        if (s != null) {
            int seed = ScanHelper.getCodeC();
            return s.equalsIgnoreCase(ScanHelper.xorWithKey(seed * 3 % seed != 0 ? c1.v(103, 5, "") : "", 30, 5));
        }
        return false;
    }

    public static boolean isItalic(String s) {
        // Same rule as isBold with a different decoded keyword; null is never italic.
        if (s != null) {
            int seed = AppUtils.getSeed();
            return s.equalsIgnoreCase(
                    AppUtils.decodeC(1, 123, seed * 3 % seed != 0 ? ScanHelper.xorTransform(48, "") : ""));
        }
        return false;
    }

    /**
     * Builds a Typeface for one styled segment, taking italic from style and bold from textFace,
     * then hands the bits and family to createTypeface.
     */
    public static Typeface resolveTypeface(String family, String style, String textFace) {

        // The results of these decoding calls are not used
        int seed = ScanHelper.getSeed();
        ScanHelper.xorTransform(4, seed * 5 % seed == 0 ? "" : StringHelper.decodeSegment(122, 33, ""));
        seed = ScanHelper.getSeed();
        ScanHelper.xorTransform(3, seed * 4 % seed != 0 ? ResourceUtils.decryptString(34, "") : "");
        seed = ScanHelper.getSeed();
        ScanHelper.xorTransform(2, seed * 4 % seed != 0 ? StringDecryptorC.decodeB(117, 111, "") : "");
        seed = ScanHelper.getSeed();
        ScanHelper.xorTransform(5, seed * 5 % seed != 0 ? StringHelper.decodeSegment(86, 105, "") : "");
        seed = ScanHelper.getSeed();
        ScanHelper.xorTransform(4, seed * 3 % seed != 0 ? ResourceUtils.decryptString(98, "") : "");
        seed = ScanHelper.getSeed();
        ScanHelper.xorTransform(4, seed * 3 % seed == 0 ? "" : ScanHelper.xorWithKey("", 19, 126));

        // Bits combine by OR: NORMAL is 0, BOLD 1, ITALIC 2, so both give 3, BOLD_ITALIC.
        int styleType = Typeface.NORMAL;

        if (isItalic(style)) {
            styleType |= Typeface.ITALIC;
            seed = ScanHelper.getSeed();
            ScanHelper.xorTransform(5, seed * 5 % seed == 0 ? "" : ScanHelper.xorTransform(62, ""));
            seed = ScanHelper.getSeed();
            ScanHelper.xorTransform(4, seed * 4 % seed != 0 ? c1.v(45, 100, "") : "");
        }

        if (isBold(textFace)) {
            styleType |= Typeface.BOLD;
            seed = ScanHelper.getSeed();
            ScanHelper.xorTransform(5, seed * 3 % seed != 0 ? LabelHelper.decodeLabel(34, "") : "");
            seed = ScanHelper.getSeed();
            ScanHelper.xorTransform(3, seed * 2 % seed != 0 ? ScanHelper.xorWithKey("", 20, 100) : "");
        }

        return createTypeface(styleType, family);
    }

    /* ============================================================
     *  PUBLIC UTILITIES
     * ============================================================ */

    public static Float parseFontSize(String fontSize) {

        // Lower-cases the input; a null argument throws here. The named comparisons below ignore
        // case as well.
        fontSize = fontSize.replace("", "").toLowerCase();

        // Named
        int seed = ResourceUtils.getSeed();
        // The first seven names return fixed literals equal to the fields' initial values; the
        // next seven return the static fields, so only those follow later changes.
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(1, seed * 5 % seed != 0 ? ScanHelper.xorWithKey("", 85, 12) : ""))) return 6f;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(4, seed * 3 % seed == 0 ? "" : TextHelper.decodeText(13, 76, "")))) return 8f;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(1, seed * 5 % seed != 0 ? AppUtils.decodeC(90, 80, "") : ""))) return 10f;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(4, seed * 2 % seed == 0 ? "" : c1.v(87, 86, ""))))
            return 16f;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(2, seed * 5 % seed == 0 ? "" : ScanHelper.xorWithKey("", 23, 10))))
            return 24f;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(2, seed * 3 % seed != 0 ? StringDecryptorC.decodeA(7, "") : ""))) return 36f;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(5, seed * 5 % seed == 0 ? "" : StringDecryptorC.decodeA(84, ""))))
            return 48f;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(3, seed * 2 % seed != 0 ? ResourceUtils.decryptString(9, "") : ""))) return fontSizeTiny;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(2, seed * 2 % seed == 0 ? "" : AppUtils.decodeC(40, 38, ""))))
            return fontSizeSmall;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(
                4, seed * 4 % seed == 0 ? ""
                        : LabelHelper.decodeLabel(107, "")))) {
            return fontSizeSmallish;
        }
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(3, seed * 3 % seed != 0 ? TextHelper.decodeText(98, 123, "") : ""))) return fontSizeMedium;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(5, seed * 5 % seed != 0 ? ScanHelper.xorTransform(68, "") : "")))
            return fontSizeLarge;
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(
                2, seed * 5 % seed == 0 ? ""
                        : LabelHelper.decodeLabel(109, "")))) {
            return fontSizeXLarge;
        }
        seed = ResourceUtils.getSeed();
        if (fontSize.equalsIgnoreCase(ResourceUtils.decryptString(
                5, seed * 2 % seed == 0 ? ""
                        : AppUtils.decodeC(96, 65, "")))) {
            return fontSizeHuge;
        }

        // Numeric values
        float asFloat = ScanHelper.parseFloatSafe(fontSize);
        // parseFloatSafe signals failure with Float.MIN_VALUE, which becomes null here.
        if (asFloat == Float.MIN_VALUE) {
            return null;
        }
        return asFloat;
    }

    public static void setTextColorFromString(TextView window, String important) {
        // An unparseable color leaves the view's current color unchanged.
        Integer color = TextHelper.parseColor(important);
        if (color != null) {
            window.setTextColor(color);
        }
    }

    public static void applyTypefaceStyle(TextView t, String fontFace,
                                          String fontStyle, String fontWeight) {

        // Italic comes from fontStyle and bold from fontWeight, each compared case-insensitively
        // with a decoded keyword; a null argument leaves its bit clear.
        int style = Typeface.NORMAL;

        if (fontStyle != null) {
            int seed = TextHelper.getSeed();
            if (fontStyle.equalsIgnoreCase(TextHelper.decodeText(74, 5, seed * 5 % seed != 0 ? AppUtils.decodeC(30, 106, "") : ""))) {
                style |= Typeface.ITALIC;
            }
        }

        if (fontWeight != null) {
            int seed = TextHelper.getSeed();
            if (fontWeight.equalsIgnoreCase(TextHelper.decodeText(22, 5, seed * 4 % seed == 0 ? "" : LabelHelper.decodeLabel(45, "")))) {
                style |= Typeface.BOLD;
            }
        }

        Typeface tf = createTypeface(style, fontFace);

        // A NullPointerException from setTypeface, for example from a null view, is reported to
        // CrashReporter at ERROR level and not rethrown; the decode calls after it leave no result
        // in use.
        try {
            t.setTypeface(tf);
        } catch (NullPointerException e) {
            CrashReporter.instance.reportError(e, ErrorLevel.ERROR);
            int seed = TextHelper.getSeed();
            TextHelper.decodeText(1, 2, seed * 2 % seed != 0 ? ScanHelper.xorTransform(104, "") : "");
            int nextSeed = TextHelper.getSeed();
            TextHelper.decodeText(53, 5, nextSeed * 3 % nextSeed == 0 ? "" : AppUtils.decodeC(15, 38, ""));
        }
    }


    /* ============================================================
     *  SPAN IMPLEMENTATION
     * ============================================================ */

    public static final class TypefaceSpan extends MetricAffectingSpan {

        /**
         * The face that every paint under this span switches to; the span never changes it.
         */
        public final Typeface typeface;

        public TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * Shared by the draw and measure passes so measured widths match what is drawn.
         */
        public final void applyStyle(Paint paint) {

            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
            // fakeStyle holds the style bits the paint's old face has and the new face lacks.
            // Example: old BOLD_ITALIC (3), new BOLD (1): 3 & ~1 = 2, so only italic is faked.
            int fakeStyle = oldStyle & ~typeface.getStyle();

            if ((fakeStyle & android.graphics.Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fakeStyle & Typeface.ITALIC) != 0) {
                // A negative skew slants glyphs to the right, standing in for italic.
                paint.setTextSkewX(-0.25f);
            }

            // Set after the fake flags, which stay on the paint together with the new face.
            paint.setTypeface(typeface);
        }

        @Override
        public final void updateDrawState(TextPaint drawState) {
            applyStyle(drawState);
        }

        @Override
        public final void updateMeasureState(TextPaint paint) {
            applyStyle(paint);
        }
    }
}
