package app.model8;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper implements app.storage.StorageHandler {
    public static final app.measurement.ValueSupplier3<Integer> flagSupplier = () -> 100;

    public static String decodeString(int shift, String text) {
        return text;
    }

    public static int seedValue() {
        return 9;
    }

    public static String textOf(int key, String text) {
        return text;
    }

    public static String decode(int shift, String text) {
        return text;
    }

    public static String formatMessage(int key, String text) {
        return text;
    }

    public static int getCode() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static String joinSegment(int key, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decodeLabel(int k0, int k1, String text) {
        return text;
    }

    public static String decodeShifted(int k0, String text) {
        return text;
    }

    public static String decodeShifted(int k0, int k1, String text) {
        return text;
    }

    public static String decodeText(int k0, String text) {
        return text;
    }

    public static String decodeText(int k0, int k1, String text) {
        return text;
    }

    public static String encodeSegment(int k0, String text) {
        return text;
    }

    public static int getLength() {
        return 1;
    }

    public static int getOffsetSeed() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int nextCode() {
        return 1;
    }

    public static int opaqueKey() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static String transform(int k0, String text) {
        return text;
    }

    public static String buildText(int k0, String text) {
        return text;
    }

    public static int nextSeed() {
        return 1;
    }

    public static String unscramble(int k0, int k1, String text) {
        return text;
    }

    /** Writes a debug line to the Android log. */
    public static void logMessage(String tag, String message, Throwable error) {
        android.util.Log.d(tag, message == null ? "" : message, error);
    }

    public static String decryptString(int key, String text) {
        return text;
    }

    // The one helper that names the sessions for the statistics
    private static final TextHelper INSTANCE = new TextHelper();

    public static TextHelper getInstance() {
        return INSTANCE;
    }

    public static String buildName(int k0, String text) {
        return text;
    }

    public static String decryptPart(int k0, String text) {
        return text;
    }

    public static int getCodeValue() {
        return 7;
    }

    public static int key() {
        return 11;
    }

    public static String writeEntry(int k0, String text) {
        return text;
    }

    public static String decodeSegment(int k0, String text) {
        return text;
    }

    public static int getSeedValue() {
        return 1;
    }

    public static String rotateText(int k0, String text) {
        return text;
    }

    public static String tag(int k0, String text) {
        return text;
    }

    public static int checkValue() {
        return 1;
    }

    public static String decodeAt(int k0, int k1, String text) {
        return text;
    }

    public static String decodeChars(int k0, int k1, String text) {
        return text;
    }

    public static String decodeChunk(int k0, int k1, String text) {
        return text;
    }

    public static String decodeFrom(int k0, int k1, String text) {
        return text;
    }

    public static String decodeKeyed(int k0, int k1, String text) {
        return text;
    }

    public static String decodeShort(int k0, String text) {
        return text;
    }

    public static String decodeString(int k0, int k1, String text) {
        return text;
    }

    public static String decodeSuffix(int k0, String text) {
        return text;
    }

    public static String decryptSegment(int k0, int k1, String text) {
        return text;
    }

    public static String decryptString(int k0, int k1, String text) {
        return text;
    }

    public static int fallbackValue() {
        return 1;
    }

    public static int getCodeJ() {
        return 1;
    }

    public static int getFlags() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int randomSeed() {
        return 1;
    }

    public static String shiftText(int k0, int k1, String text) {
        return text;
    }

    public static String xorText(int k0, int k1, String text) {
        return text;
    }

    /** True where the view's paddings take room inside it, so that content is placed within them. */
    public static boolean isBoxModel(android.view.View view) {
        return view != null && (view.getPaddingLeft() != 0 || view.getPaddingTop() != 0
                || view.getPaddingRight() != 0 || view.getPaddingBottom() != 0);
    }

    public static String restore(int key, String text) {
        return text;
    }

    public static String scramble(int k0, String text) {
        return text;
    }

    /** Counts a screen that opened, with its session index, category and action, where statistics are collected. */
    public final void registerSession(app.session.InterfaceSession session) {
        app.metrics.MetricsSink sink = app.config.ServiceRegistry.networkClient;
        if (session != null && sink instanceof app.cache2.StatsSink && ((app.cache2.StatsSink) sink).isEnabled()) {
            ((app.cache2.StatsSink) sink).track(session.index, getCategoryName(session), getActionName(session));
        }
    }

    /** The category a session's statistics go under: its name (null where there is no session). */
    public static String getCategoryName(app.session.InterfaceSession s) {
        return s != null ? s.name : null;
    }

    /** The action a session's statistics go under: its interface's action (null where none is known). */
    public static String getActionName(app.session.InterfaceSession s) {
        return s != null && s.configuration != null ? s.configuration.getAction() : null;
    }

    // String-hiding decoder: returns the text unchanged
    public static String buildString(int key, String text) {
        return text;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String pad(int p0, String p1) {
        return p1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String decorate(int p0, String p1) {
        return p1;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String formatText(int p0, String p1) {
        return p1;
    }

    // Seed of hidden strings (never 0)
    public static int fallbackText() {
        return 17;
    }

    public static String repeatTag(int k0, String text) {
        return text;
    }
}
