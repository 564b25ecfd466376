/*
 * Describes a module by name, loadability and version, and offers a builder preset with defaults
 * so that build succeeds without further calls.
 */
package app.analytics3;

import app.actions.AppUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

public abstract class ModuleSpec {
    public static ModuleSpecBuilder builder() {
        ModuleSpecBuilder builder = new ModuleSpecBuilder();
        int flags = StringHelper.seed();
        String mask = (flags * 2 % flags == 0) ? "" : ScanHelper.xorTransform(12, "");
        StringHelper.decorate(3, 29, mask);
        int f0 = AppUtils.fallbackValue();
        String mask0 = (f0 * 2 % f0 == 0) ? "" : c1.v(104, 84, "");
        builder.moduleName = AppUtils.xorStringShifted(5, 59, mask0);
        builder.loadable = true;
        // Bit 1 marks loadable as set and bit 2 marks version; both together give 3, the value
        // build requires.
        builder.setBits = (byte) (builder.setBits | 1);
        builder.version = 1;
        builder.setBits = (byte) (builder.setBits | 2);
        return builder;
    }

    public abstract boolean isLoadable();

    public abstract String moduleName();

    public abstract int version();
}
