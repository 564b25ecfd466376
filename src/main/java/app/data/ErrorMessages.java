/*
 * Collects several unrelated helpers. A cursor function wraps any Throwable in a CallbackException
 * and throws it. A failure listener reports a new Throwable through AppContext's error reporter,
 * and a session component supplies the scheduled executor held by ExecutorsRegistrar. Static
 * utilities cover one-entry maps, field descriptors, string assembly and names for the numbered
 * states 1 to 8.
 */
package app.data;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

import app.actions.ShiftedText;
import app.analytics3.AppUtils;
import app.callback2.SessionComponent;
import app.callback2.SessionData;
import app.core.AppContext;
import app.encoders.FieldDescriptor;
import app.format.ResourceUtils;
import app.logging.LogLevel2;
import app.model8.FieldAnnotationImpl;
import app.proto.Result2;
import app.sync3.OnFailureListener;
import app.util.ScanHelper;
import util.callback.CallbackException;

public final class ErrorMessages implements BundleReader.CursorFunction, OnFailureListener, SessionComponent {

    @Override
    public Object apply(Object input) {
        // The input must be a Throwable; it becomes the cause of the thrown exception, so apply
        // never returns normally.
        Throwable cause = (Throwable) input;
        int code = ScanHelper.getCodeC();
        CallbackException error = new CallbackException(
                ScanHelper.xorWithKey(
                        code * 2 % code != 0
                                ? ShiftedText.xorStringShifted(46, 61, "")
                                : "",
                        44,
                        1
                ),
                cause
        );
        throw error;
    }

    @Override
    public void onFailure(Exception e) {
        int flags = AppUtils.getFlagsL();
        String message = flags * 4 % flags == 0
                ? ""
                : ScanHelper.xorTransform(
                80,
                ""
        );
        Throwable throwable = new Throwable(
                AppUtils.decryptStringC(2, 96, message)
        );
        // The report goes through the shared reporter at the fixed level LogLevel2.level.
        AppContext.errors.reporter.report(throwable, LogLevel2.level);
    }

    @Override
    public Object createExecutor(SessionData data) {
        // Reads ExecutorsRegistrar.c on every call and casts the result, so anything that is not a
        // ScheduledExecutorService fails with ClassCastException here.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }

    public static void fail(Object value) {
        // throw null raises a NullPointerException, so a call to this method never returns.
        throw null;
    }

    /**
     * Builds a fresh one-entry map from the class to its annotation on each call, so callers can
     * add to it freely.
     */
    public static HashMap mapOf(Class key, FieldAnnotationImpl value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Result2 newBuilder(String input, int startIndex, int length) {
        ScanHelper.xorWithKey(input, startIndex, length);
        return new Result2();
    }

    /**
     * Creates a field builder tagged with the given code, adds its built form to the caller's
     * descriptor builder, then builds the descriptor; the builder passed in keeps the added field.
     */
    public static FieldDescriptor buildConfig(int tag, FieldDescriptor.Builder builder) {
        Result2 fieldBuilder = new Result2();
        fieldBuilder.setCode(tag);
        builder.add(fieldBuilder.build());
        return builder.build();
    }

    public static String appendWithPrefix(int index, String prefix, StringBuilder builder) {
        // Returns the whole buffer contents, not only the appended text; a builder already holding
        // "ab" returns "ab" followed by the transformed prefix.
        String transformed = ScanHelper.xorTransform(index, prefix);
        builder.append(transformed);
        return builder.toString();
    }

    /**
     * Maps states 1 through 8 to names, so 4 gives "OPENED" and 8 gives "RELEASED"; any other
     * value reaches throw null and raises NullPointerException.
     */
    public static String describeState(int state) {
        switch (state) {
            case 1:
                return "INITIALIZED";
            case 2:
                return "PENDING_OPEN";
            case 3:
                return "OPENING";
            case 4:
                return "OPENED";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                throw null;
        }
    }

    /**
     * Same mapping as describeState, but an unknown state such as 0 or 9 returns the four-letter
     * text "null" instead of throwing.
     */
    public static String describeStateSafe(int state) {
        switch (state) {
            case 1:
                return "INITIALIZED";
            case 2:
                return "PENDING_OPEN";
            case 3:
                return "OPENING";
            case 4:
                return "OPENED";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                return "null";
        }
    }

    /**
     * Stores the code, boxed as an Integer, under key, replacing any earlier value for that key;
     * the result is ResourceUtils.getSeed(), not anything read from the map.
     */
    public static int storeCode(int code, HashMap store, String key) {
        store.put(key, code);
        return ResourceUtils.getSeed();
    }

    /**
     * Appends the result of ScanHelper.xorWithKey and then the suffix, in that order, and returns
     * ScanHelper.getCodeC() rather than the built text.
     */
    public static int appendDecoded(String input, int startIndex, int length, StringBuilder sb, String suffix) {
        String decoded = ScanHelper.xorWithKey(input, startIndex, length);
        sb.append(decoded);
        sb.append(suffix);
        return ScanHelper.getCodeC();
    }
}
