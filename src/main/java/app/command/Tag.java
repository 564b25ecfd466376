/*
 * Pairs a count with a text value. toString prints the count, then the text, with separator
 * strings from AppUtils between them, and hands the final text append to a_2.g.
 */
package app.command;

import app.model8.TextHelper;

import app.actions.AppUtils;

public final class Tag {

    public Tag(int count, String text) {
        this.count = count;
        this.text = text;
    }

    public int count = 0;
    public String text;

    @Override
    public final String toString() {
        int check = AppUtils.fallbackValue();
        StringBuilder builder = new StringBuilder(AppUtils.xorStringShifted(3, 118, check * 4 % check != 0 ? app.model3.TextHelper.decodeString(34, 75, "") : "")).append(this.count);
        int check1 = AppUtils.fallbackValue();
        return android.support.v4.media.a_2.g(builder.append(AppUtils.xorStringShifted(5, 53, check1 * 4 % check1 != 0 ? TextHelper.decodeString(118, "") : "")), this.text, "");
    }
}
