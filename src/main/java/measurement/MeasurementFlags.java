package measurement;

import com.google.android.gms.internal.measurement.nb_2;

/** The measurement service's flag store. */
public final class MeasurementFlags {

    public static final nb_2 flags = nb_2.b;

    private MeasurementFlags() {
    }
}
