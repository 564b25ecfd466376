/*
 * Checked exception whose message is the caller's text with a string from buildPrefix placed in
 * front of it when the exception is constructed.
 */
package app.error3;

import app.format.b_2;

import text.StringHelper;

public final class ResultFormatException extends Exception {
    public ResultFormatException(String message) {
        super(buildPrefix() + message);
    }

    private static String buildPrefix() {
        int seed = StringHelper.getCode();
        return StringHelper.decryptString(5, 94, seed * 4 % seed == 0 ? "" : b_2.U(15, ""));
    }
}
