/*
 * Rebuilds a BarcodeResult from a safe-parcel stream by reading field headers until the object's
 * end position. Each id from 2 to 8 is stored in a local variable, and any other id is skipped by
 * its size. Fields missing from the stream stay null, and a repeated id replaces the earlier value
 * because each case only assigns. The seven values then go to the BarcodeResult constructor in id
 * order.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object ends; the loop below reads fields only up to it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        PersonName personName = null;
        String firstString = null;
        String secondString = null;
        PhoneInfo[] phoneInfos = null;
        EmailParcel[] emailParcels = null;
        String[] strings = null;
        AddressParcel[] addressParcels = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each header holds a field id and its size; getFieldId extracts the id that picks the
            // case.
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    personName = SafeParcelReader.createParcelable(parcel, readHeader, PersonName.CREATOR);
                    break;
                case 3:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    // Array fields are rebuilt element by element with the element type's CREATOR.
                    phoneInfos = SafeParcelReader.createTypedArray(parcel, readHeader, PhoneInfo.CREATOR);
                    break;
                case 6:
                    emailParcels = SafeParcelReader.createTypedArray(parcel, readHeader, EmailParcel.CREATOR);
                    break;
                case 7:
                    strings = SafeParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 8:
                    addressParcels = SafeParcelReader.createTypedArray(parcel, readHeader, AddressParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are passed over using the size in their header instead of
                    // failing the read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end position, so a malformed
        // length is caught before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new BarcodeResult(personName, firstString, secondString, phoneInfos, emailParcels, strings, addressParcels);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new BarcodeResult[i];
    }
}
