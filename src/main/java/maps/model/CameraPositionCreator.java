/*
 * Rebuilds a CameraPosition from a Parcel written in the SafeParcel tagged-field format.
 * createFromParcel reads the object header to learn where this object's data ends, then reads
 * headed fields until that point, and any field not present keeps its default. newArray meets the
 * Parcelable contract for typed arrays.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and the loop below stops
        // there instead of reading into whatever follows.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng target = null;
        float tilt = 0.0f;
        float bearing = 0.0f;
        float zoom = 0.0f;
        // Fields can arrive in any order: id 2 is the target, 3 zoom, 4 tilt and 5 bearing, and
        // each header tells the reader how many bytes follow.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    target = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a stream with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the reads did not end exactly at the object end, which catches a malformed or
        // mismatched stream.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If id 2 never appeared, the target passed here is null.
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
