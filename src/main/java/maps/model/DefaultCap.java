/*
 * A Cap of type 0 with no wrapper and no width, which passes Cap's check because only type 3 needs
 * them.
 */
package maps.model;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

public final class DefaultCap extends Cap {
    public DefaultCap() {
        super(0, null, null);
    }

    public final String toString() {
        int fv4 = AppUtils.getFlagsV();
        return AppUtils.decryptStringD(3, (fv4 * 4) % fv4 != 0 ? TextHelper.decode(97, "") : "");
    }
}
