/*
 * Holds a mutable description of a field: a label, a width, a height and visible, enabled and
 * selected flags, all public and all set by the one constructor. toString builds its text from the
 * label, width and height only, with separator strings from AppUtils between them, and leaves out
 * the three flags.
 */
package app.command;

import app.actions.AppUtils;

import app.format.ResourceUtils;

import app.model3.TextHelper;

import app.text.StringHelper;

public final class FieldSpec {

    public FieldSpec(String label, int width, int height, boolean visible, boolean enabled, boolean selected) {
        this.label = label;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.enabled = enabled;
        this.selected = selected;
    }
    /**
     * Field initializers run before the constructor body, even though they appear after it, so
     * these defaults are always replaced by the constructor's arguments.
     */
    public boolean selected = false;

    public String label = "";
    public int height = -1;
    public boolean enabled = false;
    public int width = -1;
    public boolean visible = false;

    @Override
    public final String toString() {
        int check = AppUtils.fallbackValue();
        StringBuilder builder = new StringBuilder(AppUtils.xorStringShifted(5, 59, check * 5 % check != 0 ? ResourceUtils.decodeString(83, "") : "")).append(this.label);
        int check1 = AppUtils.fallbackValue();
        StringBuilder builder1 = builder.append(AppUtils.xorStringShifted(6, 32, check1 * 2 % check1 == 0 ? "" : TextHelper.decodeString(80, 18, ""))).append(this.width);
        int check2 = AppUtils.fallbackValue();
        // The builder, the height and an empty string are handed to e_2.f, and its result is
        // returned as the whole string.
        return androidx.datastore.preferences.protobuf.e_2.f(builder1.append(AppUtils.xorStringShifted(2, 36, check2 * 5 % check2 != 0 ? StringHelper.decodeString(58, 12, "") : "")), this.height, "");
    }
}
