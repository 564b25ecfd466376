package app.util;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class ScanHelper implements androidx.lifecycle.n_2, app.encoding.Encoder {
    public static final app.measurement.ValueSupplier3<Long> emptyInstance = () -> 10000L;

    public static int getCodeA() {
        return 1;
    }

    public static int getBaseCode() {
        return 1;
    }

    public static String decodeWithShift(int shift, String text) {
        return text;
    }

    public static String xorTransform(int shift, String text) {
        return text;
    }

    public static String xorWithKey(String text, int key, int shift) {
        return text;
    }

    public static String decodeString(int shift, String text) {
        return text;
    }

    public static int seed() {
        return 11;
    }

    public static String intern(int key, int step, String text) {
        return text;
    }

    public static int baseSeed() {
        return 13;
    }

    public static int getCodeC() {
        return 17;
    }

    public static String decode(String text, int key, int step) {
        return text;
    }

    public static String decodeWithKey(int key, String text) {
        return text;
    }

    public static String slice(String text, int key, int step) {
        return text;
    }

    public static String scramble(String text, int key, int shift) {
        return text;
    }

    /** The viewfinder shape attributes: border colour and width, corner radius, inner and outer colour, shape. */
    public static final int[] borderAttrs = {
            net.dorlevan.smart.R.attr.mb_borderColor, net.dorlevan.smart.R.attr.mb_borderWidth,
            net.dorlevan.smart.R.attr.mb_cornerRadius, net.dorlevan.smart.R.attr.mb_innerColor,
            net.dorlevan.smart.R.attr.mb_outerColor, net.dorlevan.smart.R.attr.mb_shapeType};

    /** The simple box overlay's drawables: bottom, middle and top part. */
    public static final int[] torchAttrs = {
            net.dorlevan.smart.R.attr.mb_box_bottom, net.dorlevan.smart.R.attr.mb_box_middle,
            net.dorlevan.smart.R.attr.mb_box_top};

    /** The aspect ratio frame layout's attribute: its width-to-height ratio. */
    public static final int[] aspectRatioAttrs = {net.dorlevan.smart.R.attr.mb_aspectRatio};

    /** The scan box overlay's drawables (the same attributes, in the same order, as app/AppConfig's scanDrawableAttrs). */
    public static final int[] overlayAttrs = {
            net.dorlevan.smart.R.attr.mb_backSideInstructionsDrawable, net.dorlevan.smart.R.attr.mb_backSideSplashDrawable,
            net.dorlevan.smart.R.attr.mb_exitScanDrawable, net.dorlevan.smart.R.attr.mb_frontSideInstructionsDrawable,
            net.dorlevan.smart.R.attr.mb_frontSideSplashDrawable, net.dorlevan.smart.R.attr.mb_torchOffDrawable,
            net.dorlevan.smart.R.attr.mb_torchOnDrawable};

    public static int get2() {
        return 1;
    }

    public static String shiftTransform(String text, int key, int shift) {
        return text;
    }

    public static int key() {
        return 1;
    }

    public static String decode(int shift, String text) {
        return text;
    }

    public static int checkValue() {
        return 1;
    }

    public static int keyCheckValue() {
        return 1;
    }

    public static String decodeKey(String text, int key, int shift) {
        return text;
    }

    public static int getCode() {
        return 1;
    }

    /** The text's length as a zero-padded number of {@code width} digits, followed by the text. */
    public static String padLeft(int width, String text) {
        return padZeros(width, String.valueOf(text.length())) + text;
    }

    /** The text padded on the left with zeros to {@code width} characters. */
    public static String padZeros(int width, String text) {
        StringBuilder padded = new StringBuilder();
        for (int i = text.length(); i < width; i++) {
            padded.append('0');
        }
        return padded.append(text).toString();
    }

    public static int primarySeed() {
        return 1;
    }

    public static int secondarySeed() {
        return 1;
    }

    public static String xorDecrypt(String text, int key, int shift) {
        return text;
    }

    public static String xorEncrypt(int key, String text) {
        return text;
    }

    public static String xorShift(int key, String text) {
        return text;
    }

    public static String unmask(String text, int key, int shift) {
        return text;
    }

    // The shared instance that the crash reporter hands its helpers to
    public static final ScanHelper unusedInstance = new ScanHelper();

    private final java.util.List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    // Takes a recognizer of a scan that uploads no images: it is kept with the other registered objects
    @Override
    public void a(Object recognizer) {
        registerListener(recognizer);
    }

    private static final com.google.gson.Gson gson = new com.google.gson.Gson();

    // Writes an object that scripts receive (their context) as JSON
    @Override
    public String encode(Object value) {
        return gson.toJson(value);
    }

    // Reads an object that a script hands back as JSON
    @Override
    public <T> T decode(String text, Class<T> type) {
        return gson.fromJson(text, type);
    }

    public String encodeContext(com.dorlevan.lambda.Context context) {
        return encode(context);
    }

    public void registerListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static int getCodeB() {
        return 1;
    }

    public static int secondSeed() {
        return 1;
    }

    public static int seedForKeys() {
        return 1;
    }

    public static String shift(int k0, String text) {
        return text;
    }

    public static String xorDecode(String text, int k1, int k2) {
        return text;
    }

    public static String decodeWithKeys(String text, int k0, int k1) {
        return text;
    }

    public static int nextCode() {
        return 1;
    }

    public static int nextMask() {
        return 1;
    }

    public static String shiftDecode(int k0, String text) {
        return text;
    }

    /** The whole number the text spells (an optional minus sign and digits), Integer.MIN_VALUE where it spells none. */
    public static int parseIntSafe(CharSequence text) {
        if (text == null) {
            return Integer.MIN_VALUE;
        }
        String value = text.toString().trim();
        if (value.isEmpty()) {
            return Integer.MIN_VALUE;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    /** The finite number the text spells, Float.MIN_VALUE where it spells none or one out of float's range. */
    public static float parseFloatSafe(CharSequence text) {
        if (text == null) {
            return Float.MIN_VALUE;
        }
        String value = text.toString().trim();
        if (value.isEmpty()) {
            return Float.MIN_VALUE;
        }
        double parsed;
        try {
            parsed = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Float.MIN_VALUE;
        }
        if (Double.isNaN(parsed) || Math.abs(parsed) >= Float.MAX_VALUE) {
            return Float.MIN_VALUE;
        }
        return (float) parsed;
    }

    public static String decodeText(String text, int k1, int k2) {
        return text;
    }

    public static String decodeKey(int k0, String text) {
        return text;
    }

    public static int flagSeed() {
        return 7;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeKeyed(String text, int k1, int k2) {
        return text;
    }

    public static int getAltSeed() {
        return 5;
    }

    public static int getSeed() {
        return 7;
    }

    public static int nextSeed() {
        return 11;
    }

    public static String shiftString(int k0, String text) {
        return text;
    }

    public static String transform(String text, int k1, int k2) {
        return text;
    }

    public static String decodeShifted(String text, int k1, int k2) {
        return text;
    }

    public static String decodeShort(int k0, String text) {
        return text;
    }

    public static String mix(String text, int k1, int k2) {
        return text;
    }

    public static int nextKey() {
        return 11;
    }

    public static int altSeed() {
        return 1;
    }

    public static int checkCode() {
        return 1;
    }

    public static String decodeAlternate(String text, int k1, int k2) {
        return text;
    }

    public static String decodeIndexed(int k0, String text) {
        return text;
    }

    public static String decodeMasked(int k0, String text) {
        return text;
    }

    public static String decodeMixed(String text, int k1, int k2) {
        return text;
    }

    public static int decodeSeed() {
        return 1;
    }

    public static String decodeSegment(String text, int k1, int k2) {
        return text;
    }

    public static String decodeShift(int k0, String text) {
        return text;
    }

    public static String decodeString(int k0, int k1, String text) {
        return text;
    }

    public static String decrypt(int k0, String text) {
        return text;
    }

    public static String decryptString(String text, int k1, int k2) {
        return text;
    }

    public static int getFlags() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getKeySeed() {
        return 1;
    }

    public static int getMaskedSeed() {
        return 1;
    }

    public static int opaqueSeed() {
        return 1;
    }

    public static int unmaskSeed() {
        return 1;
    }

    public static String xorWithKey(String s0, String s1, String text, int k3, int k4) {
        return text;
    }

    public static String xorWithKey(String s0, int k1, String text) {
        return text;
    }

    public static int scanSeed() {
        return 7;
    }

    public static int maskSeed() {
        return 7;
    }

    public static int mask() {
        return 7;
    }

    public static String decodeText(int key, String text) {
        return text;
    }

    public static String xorDecode(int key, String text) {
        return text;
    }

    public static String xorDecodeKeyed(int key, int shift, String text) {
        return text;
    }

    public static int codeC = 7;

    public static String transformWith(int k0, int k1, String text) {
        return text;
    }
}
