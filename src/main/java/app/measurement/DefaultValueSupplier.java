/*
 * Shared stateless supplier whose get() returns the s() result of the md_2 holder cast to pd_2.
 * Reading AppSettings.registeredSettings first forces AppSettings to be initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.pd_2;

import java.util.List;

public final class DefaultValueSupplier implements ValueSupplier3 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((pd_2) md_2.b.s()).s();
    }
}
