/*
 * An immutable safe-parcel object holding a latitude and longitude pair. writeToParcel emits two
 * double fields, id 1 then id 2, between an object header and its closing length, and CREATOR
 * turns such a stream back into a GeoPoint.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** A geographic point of a scanned barcode: latitude and longitude, read back by {@link DoublePairCreator}. */
@SafeParcelable.Class(creator = "DoublePairCreator")
public final class GeoPoint extends AbstractSafeParcelable {
    /**
     * Android looks up this static field by name to recreate instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<GeoPoint> CREATOR = new DoublePairCreator();
    @SafeParcelable.Field(getter = "getLat", id = 1)
    public final double lat;
    @SafeParcelable.Field(getter = "getLng", id = 2)
    public final double lng;

    @SafeParcelable.Constructor
    public GeoPoint(@SafeParcelable.Param(id = 1) double lat, @SafeParcelable.Param(id = 2) double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned offset marks where finishObjectHeader later writes the object's total size.
        // Every field write must therefore happen between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, this.lat);
        SafeParcelWriter.writeDouble(parcel, 2, this.lng);
        // Back-fills the length that readers use to find the object's end offset.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
