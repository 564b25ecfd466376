package app.format;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ResourceUtils {
    public static final app.measurement.ValueSupplier3<Long> flagSupplier = () -> 15000L;

    /** The scan helper of the running measurement service, set when the service starts. */
    public static app.util.ScanHelper scanHelper;


    public static String decodeResource(int shift, String text) {
        return text;
    }

    public static String decodeString(int shift, String text) {
        return text;
    }

    public static String lookupResource(int shift, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String spacer(int key, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }

    // Seed member of hidden strings: a non-zero number
    public static int nextCode() {
        return 1;
    }

    public static String fetchValue(int shift, String text) {
        return text;
    }

    public static String decryptString(int shift, String text) {
        return text;
    }

    public static int randomSeed() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static String padWith(int key, String text) {
        return text;
    }

    public static String resolveSegment(int key, String text) {
        return text;
    }

    public static int altKey() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int checkValue() {
        return 1;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeAt(int k0, String text) {
        return text;
    }

    public static String decodeShort(int k0, String text) {
        return text;
    }

    public static String decodeText(int k0, String text) {
        return text;
    }

    public static int getFlags() {
        return 1;
    }

    public static int getResourceSeed() {
        return 1;
    }

    public static String getResourceText(int k0, String text) {
        return text;
    }

    public static int getSeedValue() {
        return 1;
    }

    public static String getTextSegment(int k0, String text) {
        return text;
    }

    public static int key() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static String resolve(int k0, String text) {
        return text;
    }

    public static String transform(int k0, String text) {
        return text;
    }

    public static String xorString(int k0, String text) {
        return text;
    }

    public static String decodeTail(int k0, String text) {
        return text;
    }

    public static String decodeValue(int k0, String text) {
        return text;
    }

    public static int getCode() {
        return 1;
    }

    public static String resolveString(int k0, String text) {
        return text;
    }

    public static String shiftedText(int k0, String text) {
        return text;
    }

    /**
     * The size a configured dimension stands for, in pixels: a number with px, dp (dip), sp, pt, in
     * or mm, or a plain number taken as dp. -1 where the text is empty, a percentage or no size.
     * horizontal says along which axis the size is measured; the units above are the same along both.
     */
    public static float parseDimension(android.content.Context context, String value, boolean horizontal) {
        if (value == null) {
            return -1f;
        }
        String text = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (text.isEmpty() || text.endsWith("%")) {
            return -1f;
        }
        int unitStart = text.length();
        while (unitStart > 0 && Character.isLetter(text.charAt(unitStart - 1))) {
            unitStart--;
        }
        float number;
        try {
            number = Float.parseFloat(text.substring(0, unitStart).trim());
        } catch (NumberFormatException e) {
            return -1f;
        }
        String unit = text.substring(unitStart);
        int type;
        switch (unit) {
            case "px":
                type = android.util.TypedValue.COMPLEX_UNIT_PX;
                break;
            case "sp":
                type = android.util.TypedValue.COMPLEX_UNIT_SP;
                break;
            case "pt":
                type = android.util.TypedValue.COMPLEX_UNIT_PT;
                break;
            case "in":
                type = android.util.TypedValue.COMPLEX_UNIT_IN;
                break;
            case "mm":
                type = android.util.TypedValue.COMPLEX_UNIT_MM;
                break;
            case "":
            case "dp":
            case "dip":
                type = android.util.TypedValue.COMPLEX_UNIT_DIP;
                break;
            default:
                return -1f;
        }
        android.util.DisplayMetrics metrics = context != null
                ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
        return android.util.TypedValue.applyDimension(type, number, metrics);
    }

    /** A table cell as a comparable value; the format names how the cell is read (its text by default). */
    public static app.config5.AbstractTable convert(String value, String format) {
        return new app.config5.AbstractTable(value);
    }

    public static String resolveText(int k0, String text) {
        return text;
    }

    public static String getConstant(int k0, String text) {
        return text;
    }

    public static String getResourceString(int k0, String text) {
        return text;
    }

    public static String getString(int k0, String text) {
        return text;
    }

    public static int nextKey() {
        return 11;
    }

    public static String resolveKey(int k0, String text) {
        return text;
    }

    public static int resourceCount() {
        return 17;
    }

    public static String unmask(int k0, String text) {
        return text;
    }

    public static String decodeRes(int k0, String text) {
        return text;
    }

    public static String decryptStringC(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringD(int k0, String text) {
        return text;
    }

    public static String formatResource(int k0, String text) {
        return text;
    }

    public static String mapText(int k0, String text) {
        return text;
    }

    public static int computeSeed() {
        return 1;
    }

    public static String decode(int k0, String s1, String text) {
        return text;
    }

    public static String decodeSegment(int k0, String text) {
        return text;
    }

    public static String decodeText(int k0, int k1, String text) {
        return text;
    }

    public static String decrypt(int k0, String text) {
        return text;
    }

    public static String decryptChunk(int k0, String text) {
        return text;
    }

    public static String decryptText(int k0, String text) {
        return text;
    }

    public static int getCodeT() {
        return 1;
    }

    public static int getFormatCode() {
        return 1;
    }

    public static int resourceSeed() {
        return 7;
    }

    public static int flag() {
        return 7;
    }

    public static String decodeArg(int key, String text) {
        return text;
    }

    public static int codeT = 7;

    // True where the text holds nothing: no resource file name to look for
    public static boolean isValidHash(String text) {
        return text == null || text.isEmpty();
    }

    // Reads "name:value" pairs separated by ';' (as in a style attribute) into a map; names are trimmed and lower-cased
    public static java.util.HashMap<String, String> parseEntries(String text) {
        java.util.HashMap<String, String> entries = new java.util.HashMap<>();
        if (text == null) {
            return entries;
        }
        for (String part : text.split(";")) {
            int colon = part.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = part.substring(0, colon).trim().toLowerCase(java.util.Locale.ROOT);
            String value = part.substring(colon + 1).trim();
            if (!name.isEmpty()) {
                entries.put(name, value);
            }
        }
        return entries;
    }

    /**
     * The size in pixels that a dimension text names on the activity's screen: a number followed by
     * px, dp, sp or pt (sp where no unit is given), or a percentage of the screen's width
     * (horizontal) or height.
     */
    public static float getDimension(android.app.Activity activity, String text, boolean horizontal) {
        if (text == null) {
            return 0f;
        }
        String value = text.trim().toLowerCase(java.util.Locale.ROOT);
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        try {
            if (value.endsWith("%")) {
                float share = Float.parseFloat(value.substring(0, value.length() - 1).trim()) / 100f;
                return share * (horizontal ? metrics.widthPixels : metrics.heightPixels);
            }
            int unit = android.util.TypedValue.COMPLEX_UNIT_SP;
            String number = value;
            if (value.endsWith("px")) {
                unit = android.util.TypedValue.COMPLEX_UNIT_PX;
                number = value.substring(0, value.length() - 2);
            } else if (value.endsWith("dp") || value.endsWith("dip")) {
                unit = android.util.TypedValue.COMPLEX_UNIT_DIP;
                number = value.substring(0, value.length() - (value.endsWith("dp") ? 2 : 3));
            } else if (value.endsWith("sp")) {
                number = value.substring(0, value.length() - 2);
            } else if (value.endsWith("pt")) {
                unit = android.util.TypedValue.COMPLEX_UNIT_PT;
                number = value.substring(0, value.length() - 2);
            }
            return android.util.TypedValue.applyDimension(unit, Float.parseFloat(number.trim()), metrics);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The states of the views saved when the activity was last taken down, by component key; null before. */
    public static android.os.Bundle savedStates;

    /** The attribute under which a component names the process to run when its value changes. */
    public static final String CHANGE_PROCESS_ATTRIBUTE = "onchange";

    /**
     * Runs the process that a component names for a change of its value: the name is resolved for the
     * session and the data row, then the session triggers it, at once or posted to the main looper.
     */
    public static void applyChange(net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent component,
            app.translation.TranslationCursor cursor, boolean immediate, final app.session.InterfaceSession session) {
        if (component == null || session == null) {
            return;
        }
        final String process = app.format.AttributeResolver.resolve(session,
                component.getAttribute(CHANGE_PROCESS_ATTRIBUTE), cursor);
        if (process == null || process.isEmpty()) {
            return;
        }
        if (immediate) {
            session.triggerProcess(process);
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    session.triggerProcess(process);
                }
            });
        }
    }

    /** The session of the screen or popup being built now; the components built meanwhile belong to it. */
    public static app.session.InterfaceSession layoutSource;

    /** A session for the view named name of the loaded configuration, below the parent session (none for a screen's root). */
    public static app.session.InterfaceSession createLayoutSource(String name, app.session.InterfaceSession parent,
            app.configuration.ConfigurationLoader loader) {
        return new app.session.InterfaceSession(name, parent, loader);
    }

    /**
     * Gives a label the text size that a configured dimension names (a number with px, dp, sp or pt,
     * sp where no unit is given, or a percentage of the screen, as getDimension reads it). An unset,
     * empty or unreadable size leaves the label's size as it is.
     */
    public static void applyLabel(android.app.Activity activity, android.widget.TextView label, String size) {
        if (label == null || size == null || size.trim().isEmpty()) {
            return;
        }
        float pixels = getDimension(activity, size, false);
        if (pixels > 0f) {
            label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, pixels);
        }
    }

    /**
     * The size in pixels of a number given apart from its unit: % of the screen's width (horizontal)
     * or height, or any unit parseDimension reads (no unit is dp). 0 where the number is unset or
     * unreadable or the unit unknown.
     */
    public static float getDimensionFor(String value, String unit, boolean horizontal) {
        if (value == null || value.trim().isEmpty()) {
            return 0f;
        }
        String name = unit == null ? "" : unit.trim();
        if (name.equals("%")) {
            android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
            try {
                return Float.parseFloat(value.trim()) / 100f * (horizontal ? metrics.widthPixels : metrics.heightPixels);
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
        float pixels = parseDimension(null, value.trim() + name, horizontal);
        return pixels < 0f ? 0f : pixels;
    }

    // String-hiding seed: a non-zero number
    public static int getPhase() {
        return 1;
    }

    // String-hiding decoder: returns the text unchanged
    public static String buildMessage(int key, String text) {
        return text;
    }

    public static int getFlagsT() {
        return 3;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String applyOffset(int p0, String p1) {
        return p1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String appendPadding(int p0, String p1) {
        return p1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String formatPart(int p0, String p1) {
        return p1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String loadValue(int p0, String p1) {
        return p1;
    }

    // Seed member of hidden strings: a non-zero number
    public static int getResId() {
        return 1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String resourceString(int p0, String p1) {
        return p1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String formatSegment(int k0, String text) {
        return text;
    }

    // Throws when the key or the value of a map entry is null
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    // Throws when the value is negative; the name says what the value is
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
