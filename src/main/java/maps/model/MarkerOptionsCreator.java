/*
 * Rebuilds MarkerOptions from a SafeParcel-format Parcel. It reads headed fields up to the object
 * end given by the header and stores each in a local chosen by field id. Unknown ids are skipped.
 * All values, including the raw icon binder, then go to the annotated MarkerOptions constructor,
 * which does the binder wrapping.
 */
package maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        // These fallbacks are used only when a field is absent. They differ from the MarkerOptions
        // initializers for anchorU (0.0 here, 0.5 there), anchorV (0.0 here, 1.0 there) and
        // visible (false here, true there).
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        float rotation = 0.0f;
        float infoWindowAnchorV = 0.0f;
        float zIndex = 0.0f;
        // The infoWindowAnchorU and alpha fallbacks do match the class defaults of 0.5 and 1.0.
        float infoWindowAnchorU = 0.5f;
        float alpha = 1.0f;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        // Kept as a raw binder here, and the constructor wraps it.
        IBinder iconBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 15 match the ids that MarkerOptions.writeToParcel writes.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    position = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    snippet = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    iconBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 6:
                    anchorU = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 7:
                    anchorV = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 8:
                    draggable = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    flat = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    rotation = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 12:
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 13:
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 14:
                    alpha = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 15:
                    zIndex = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, which keeps later fields
                    // readable.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the fields did not end exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The argument order must match the constructor's id order from 2 to 15.
        return new MarkerOptions(position, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    public final Object[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
