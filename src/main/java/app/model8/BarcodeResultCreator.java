/*
 * Rebuilds a BarcodeResult from a safe-parcel stream. The object header gives the end offset, and
 * the loop reads one field header at a time, using its id to decide which of seven locals to fill.
 * The locals then go to the BarcodeResult constructor. The nested name, phone, email and address
 * values are decoded by their own types' CREATOR objects, so this reader depends on those
 * creators. Fields may arrive in any order, and any field that never arrives stays null.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeResult} back from the fields its writeToParcel writes. */
public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        PersonName name = null;
        String organization = null;
        String title = null;
        PhoneInfo[] phones = null;
        EmailParcel[] emails = null;
        String[] urls = null;
        AddressParcel[] addresses = null;
        // The loop stops at the end offset from the object header. A field id that appears twice
        // overwrites the earlier value, so the last one wins.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = (PersonName) SafeParcelReader.createParcelable(parcel, header, PersonName.CREATOR);
                    break;
                case 3:
                    organization = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // The cast holds only if PhoneInfo.CREATOR builds its array as PhoneInfo[].
                    // The same applies to the email and address arrays below.
                    phones = (PhoneInfo[]) SafeParcelReader.createTypedArray(parcel, header, PhoneInfo.CREATOR);
                    break;
                case 6:
                    emails = (EmailParcel[]) SafeParcelReader.createTypedArray(parcel, header, EmailParcel.CREATOR);
                    break;
                case 7:
                    urls = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    addresses = (AddressParcel[]) SafeParcelReader.createTypedArray(parcel, header, AddressParcel.CREATOR);
                    break;
                default:
                    // Id 1 and ids above 8 are stepped over by their recorded size rather than
                    // rejected. This lets data carrying extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse exception if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new BarcodeResult(name, organization, title, phones, emails, urls, addresses);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returning a BarcodeResult[] rather than an Object[] is what lets callers cast an array
        // read with this creator, as the casts above do for the other types.
        return new BarcodeResult[size];
    }
}
