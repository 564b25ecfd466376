package app.measurement;

import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.oe_2;

import java.util.List;

public final class ZeroProtoSupplier implements ValueSupplier3 {
    public static final ZeroProtoSupplier INSTANCE = new ZeroProtoSupplier();

    @Override
    public final Object get() {
        List list = AppSettings.registeredSettings;
        return ((oe_2)ke_2.b.s()).zzb();
    }
}
