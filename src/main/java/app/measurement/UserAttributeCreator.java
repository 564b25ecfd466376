/*
 * Parcelable creator that rebuilds a UserAttributeParcel from a SafeParcel-encoded Parcel. It
 * reads tagged fields until the object's end position, keeps the last value seen for each known id
 * and skips unknown ids. It then checks the parcel ends exactly at the object boundary and passes
 * the collected values to the constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserAttributeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, which bounds the loop
        // below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the primitives and null for the
        // strings and boxed numbers.
        int intValue = 0;
        String firstString = null;
        Long longObject = null;
        Float floatObject = null;
        String secondString = null;
        String thirdString = null;
        Double doubleObject = null;
        long longValue = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Field ids 1 to 8 map to fixed slots; if an id repeats, the later value overwrites
            // the earlier one.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    longObject = SafeParcelReader.readLongObject(parcel, readHeader);
                    break;
                case 5:
                    floatObject = SafeParcelReader.readFloatObject(parcel, readHeader);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    doubleObject = SafeParcelReader.readDoubleObject(parcel, readHeader);
                    break;
                default:
                    // Skipping an unknown field by its header length keeps the loop aligned on the
                    // next header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading stopped short of or beyond the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order differs from field-id order: the long from field 3 is passed third, after
        // the string from field 2, so both must change together if fields are added.
        return new UserAttributeParcel(intValue, firstString, longValue, longObject, floatObject, secondString, thirdString, doubleObject);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
        // expects.
        return new UserAttributeParcel[i];
    }
}
