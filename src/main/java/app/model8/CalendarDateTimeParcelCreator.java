/*
 * Rebuilds a CalendarDateTime from a safe-parcel stream. Year, month, day, hours, minutes and
 * seconds are read as ints from ids 1 to 6, a UTC flag from id 7 and a string from id 8. These ids
 * sit one lower than in CalendarDateTimeCreator, which builds a CalendarDateTimeParcel from ids 2
 * to 9. Each reader therefore only matches data laid out for its own ids.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link CalendarDateTime} back from the fields its writeToParcel writes. */
public final class CalendarDateTimeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // These are the values used when a field is missing: ints 0, the flag false and the string
        // null. An empty object therefore yields a CalendarDateTime with every number at zero.
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean utc = false;
        String rawValue = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    year = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    month = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    day = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    hours = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    minutes = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    seconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    utc = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Any other id, such as 0 or 9, is skipped by its recorded size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The arguments follow id order exactly, so field n becomes the nth constructor argument.
        return new CalendarDateTime(year, month, day, hours, minutes, seconds, utc, rawValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CalendarDateTime[size];
    }
}
