/*
 * Rebuilds a PersonName from a safe-parcel stream of seven string fields with ids 2 to 8:
 * formatted name, pronunciation, prefix, then first, middle and last names and a suffix. Each
 * field header's id picks one local, and the seven locals go to the constructor in id order.
 * PersonNameParcelCreator reads the same seven parts from ids 1 to 7, so each reader only matches
 * its own layout.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link PersonName} back from the fields its writeToParcel writes. */
public final class PersonNameCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Each part stays null when its field is absent, so an empty object yields a PersonName
        // with no parts.
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String first = null;
        String middle = null;
        String last = null;
        String suffix = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids can arrive in any order. For a repeated id, the later value replaces the
            // earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    formattedName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pronunciation = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    prefix = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    middle = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    last = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    suffix = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Id 1 and any id above 8 are skipped by their recorded size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // Id n becomes constructor argument n minus 1. For example, id 5 is first, the fourth
        // argument.
        return new PersonName(formattedName, pronunciation, prefix, first, middle, last, suffix);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PersonName[size];
    }
}
