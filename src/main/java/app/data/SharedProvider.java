/*
 * Supplier that returns the shared AppConfig.config value. If that value is null, it fails at once
 * with a NullPointerException whose message comes from TextHelper.buildString. One shared instance
 * is kept in InstanceHolder.
 */
package app.data;

import java.util.Objects;

import app.factory.Supplier;
import app.model8.TextHelper;
import app.util.ScanHelper;

public final class SharedProvider implements Supplier {

    @Override
    public final Object get() {
        final ConfigValue value = AppConfig.config;
        int code = TextHelper.getCodeJ();
        return Objects.requireNonNull(
                value,
                TextHelper.buildString(
                        1,
                        code * 2 % code != 0 ? ScanHelper.xorWithKey("", 42, 48) : ""
                )
        );
    }

    public static final class InstanceHolder {
        public static final SharedProvider instance = new SharedProvider();
    }
}
