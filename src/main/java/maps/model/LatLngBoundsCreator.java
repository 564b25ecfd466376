/*
 * Rebuilds a LatLngBounds from a SafeParcel-format Parcel by reading its two corner fields until
 * the object end recorded in the header. A missing corner stays null, and unknown field ids are
 * skipped.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng northeast = null;
        LatLng southwest = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    // Id 2 holds the southwest corner and id 3 the northeast one. The constructor
                    // below takes southwest first.
                    southwest = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                default:
                    // Skipping by the recorded size keeps the reader aligned past fields it does
                    // not know.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if the fields did not end exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LatLngBounds(southwest, northeast);
    }

    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
