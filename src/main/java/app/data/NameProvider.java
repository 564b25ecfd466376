/*
 * Supplier that builds a name with ScanHelper.xorWithKey and returns it through
 * Objects.requireNonNull. A null name therefore raises NullPointerException with a message from
 * AppUtils.decryptStringD. One shared instance is kept in InstanceHolder.
 */
package app.data;

import java.util.Objects;

import app.analytics3.AppUtils;
import app.factory.Supplier;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class NameProvider implements Supplier {
    @Override
    public final Object get() {
        int code = ScanHelper.getCodeC();
        String name = ScanHelper.xorWithKey(code * 2 % code == 0 ? ""
                : StringHelper.decodeSegment(66, 112, ""), 24, 2);
        int codeV = AppUtils.getCodeV();
        String message = AppUtils.decryptStringD(3,
                codeV * 3 % codeV == 0 ? ""
                : TextHelper.buildString(69, ""));
        return Objects.requireNonNull(name, message);
    }

    public static final class InstanceHolder {
        public static final NameProvider instance = new NameProvider();
    }
}
