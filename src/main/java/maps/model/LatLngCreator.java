/*
 * Rebuilds a LatLng from a SafeParcel-format Parcel, reading latitude (id 2) and longitude (id 3)
 * as doubles until the object end taken from the header. Unknown ids are skipped.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A coordinate whose field is absent stays 0.0, so an empty object gives the point (0.0,
        // 0.0).
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the reads overran or fell short of the object end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LatLng(latitude, longitude);
    }

    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
