/*
 * Holds a text record with a title, a subtitle, a description, a summary and an active flag, all
 * public and all assigned by the one constructor. toString appends the title, subtitle, active
 * flag, description and summary in that order, each after a label string from
 * AppUtils.xorStringShifted, and hands the last append and the final build to a_2.g.
 */
package app.command;

import app.model8.TextHelper;

import app.actions.AppUtils;

import app.format.ResourceUtils;

public final class Record {
    public boolean active = false;

    public String title = null;
    public String description = null;
    public String subtitle = null;
    public String summary;

    @Override
    public final String toString() {
        int check = AppUtils.fallbackValue();
        StringBuilder builder = new StringBuilder(AppUtils.xorStringShifted(2, 44, check * 5 % check == 0 ? "" : TextHelper.decodeString(50, ""))).append(this.title);
        int check1 = AppUtils.fallbackValue();
        StringBuilder builder1 = builder.append(AppUtils.xorStringShifted(5, 45, check1 * 3 % check1 == 0 ? "" : app.util.ScanHelper.decodeString(33, ""))).append(this.subtitle);
        int check2 = AppUtils.fallbackValue();
        StringBuilder builder2 = builder1.append(AppUtils.xorStringShifted(5, 49, check2 * 3 % check2 != 0 ? AppUtils.xorStringShifted(69, 125, "") : "")).append(this.active);
        int check3 = AppUtils.fallbackValue();
        StringBuilder builder3 = builder2.append(AppUtils.xorStringShifted(5, 41, check3 * 3 % check3 != 0 ? app.model3.TextHelper.decodeString(34, 120, "") : "")).append(this.description);
        int check4 = AppUtils.fallbackValue();
        // The summary is appended last by a_2.g, along with the builder and an empty string, and
        // its result is returned.
        return android.support.v4.media.a_2.g(builder3.append(AppUtils.xorStringShifted(2, 116, check4 * 4 % check4 == 0 ? "" : ResourceUtils.decodeString(42, ""))), this.summary, "");
    }

    /**
     * The parameter order differs from both the field order and the printed order, so callers must
     * follow this signature and not the toString layout.
     */
    public Record(String title, String subtitle, String description, String summary, boolean active) {
        this.title = title;
        this.subtitle = subtitle;
        this.active = active;
        this.description = description;
        this.summary = summary;
    }
}
