/*
 * Rebuilds an AddressParcel from a safe-parcel. Field 3 gives the address lines as a string array
 * and field 2 an int passed as version. Other ids are skipped, and absent fields leave null and 0.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link AddressParcel} back from the fields its writeToParcel writes. */
public final class AddressCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String[] lines = null;
        int version = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are dispatched by id, not by position, so the writer's order of fields 2 and
            // 3 does not matter here.
            switch (SafeParcelReader.getFieldId(header)) {
                case 3:
                    lines = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the last field ran past the object's end, instead of returning a half-read
        // address.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new AddressParcel(lines, version);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AddressParcel[size];
    }
}
