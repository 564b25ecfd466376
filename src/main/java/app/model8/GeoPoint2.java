/*
 * Holds a latitude and longitude pair as a SafeParcelable, written under ids 2 and 3 with id 1
 * reserved. CREATOR, a DoubleRangeParcelCreator, reads instances back.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GeoPointCreator")
@SafeParcelable.Reserved({1})
public final class GeoPoint2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoPoint2> CREATOR = new DoubleRangeParcelCreator();
    @SafeParcelable.Field(id = 2)
    public double latitude;
    @SafeParcelable.Field(id = 3)
    public double longitude;

    // Both coordinates stay 0.0 until they are assigned.
    public GeoPoint2() {
    }

    @SafeParcelable.Constructor
    public GeoPoint2(@SafeParcelable.Param(id = 2) double d, @SafeParcelable.Param(id = 3) double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position lets finishObjectHeader record the payload length after both doubles
        // have been written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
