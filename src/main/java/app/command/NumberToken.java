/*
 * Holds an expression string along with a kind, an offset and a unit, and turns the expression
 * into a number against a session. parseValue passes the expression and the session through
 * AttributeResolver.resolve, then parses the result as a double. If parsing fails, the
 * NumberFormatException becomes a ConflictException whose detail holds the original, unresolved
 * expression. toString lists the kind, offset, expression and unit in that order.
 */
package app.command;

import app.analytics3.AppUtils;

import app.errors.ConflictException;

import app.session.InterfaceSession;

import app.format.AttributeResolver;

import app.format.ResourceUtils;

import app.util.SdkHelper;

import app.text.StringHelper;

public final class NumberToken {

    public int kind = 0;
    public String expression = null;
    public int offset = 0;
    public String unit;

    /**
     * Only NumberFormatException is caught, so a null resolved value, which makes
     * Double.parseDouble throw NullPointerException, propagates as is. Text such as "2.5" parses
     * to 2.5.
     */
    public final double parseValue(InterfaceSession session) throws ConflictException {
        // The expression is captured before resolution so that the error detail shows the text as
        // written, not the resolved form.
        String text = this.expression;
        try {
            String resolved = AttributeResolver.resolve(session, text, null);
            return Double.parseDouble(resolved);
        } catch (NumberFormatException e) {
            // If guardValue returns zero, the modulo in the condition throws ArithmeticException
            // before the ConflictException is built.
            int check = ResourceUtils.guardValue();
            String reason = ResourceUtils.decodeString(3, check * 5 % check == 0 ? "" : AppUtils.decryptStringD(59, ""));
            int check1 = ResourceUtils.guardValue();
            StringBuilder builder = new StringBuilder(ResourceUtils.decodeString(5, check1 * 5 % check1 == 0 ? "" : ResourceUtils.decodeString(58, ""))).append(text);
            int check2 = ResourceUtils.guardValue();
            // The builder, which already holds a prefix and the raw expression, is passed to
            // SdkHelper.appendAndBuild, and the string it returns becomes the exception's detail.
            String detail = SdkHelper.appendAndBuild(4, check2 * 2 % check2 != 0 ? ResourceUtils.decodeString(52, "") : "", builder);
            throw new ConflictException(reason, detail);
        }
    }

    public NumberToken(String expression, int kind, int offset, String unit) {
        this.kind = kind;
        this.offset = offset;
        this.expression = expression;
        this.unit = unit;
    }

    @Override
    public final String toString() {
        int check = StringHelper.guardValue();
        StringBuilder builder = new StringBuilder(StringHelper.decodeString(3, 87, check * 5 % check != 0 ? app.util.ScanHelper.decodeString(37, "") : "")).append(this.kind);
        int check1 = StringHelper.guardValue();
        StringBuilder builder1 = builder.append(StringHelper.decodeString(5, 17, check1 * 2 % check1 == 0 ? "" : StringHelper.decodeString(97, 53, ""))).append(this.offset);
        int check2 = StringHelper.guardValue();
        StringBuilder builder2 = builder1.append(StringHelper.decodeString(2, 16, check2 * 4 % check2 != 0 ? AppUtils.decryptStringC(5, 36, "") : "")).append(this.expression);
        int check3 = StringHelper.guardValue();
        return android.support.v4.media.a_2.g(builder2.append(StringHelper.decodeString(2, 73, check3 * 5 % check3 != 0 ? ResourceUtils.decodeString(55, "") : "")), this.unit, "");
    }
}
