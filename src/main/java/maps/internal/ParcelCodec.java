package maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.u0_2;

/** Parcel helpers of the map service's binder calls. */
public final class ParcelCodec {
    public static int flags;

    private ParcelCodec() {
    }

    // Writes a nullable Parcelable: an int marker (0 = null, 1 = present), then its contents.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        u0_2.c(parcel, value);
    }
}
