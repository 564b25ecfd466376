package app.util;

import text.TextHelper;

public final class StackTraceUtils {
    public static final String tag;

    static {
        int seed = TextHelper.getSeed();
        tag = TextHelper.decodeText(2, seed * 2 % seed == 0 ? "" : StringCodec.scramble("", 88, 88));
    }

    public static final StackTraceElement buildStackTraceElement(String methodName, Exception ex) {
        StackTraceElement top = ex.getStackTrace()[0];
        return new StackTraceElement(tag + "" + methodName, "", top.getFileName(), top.getLineNumber());
    }

}
