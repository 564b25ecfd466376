/*
 * Rebuilds a CalendarDateTimeParcel from a safe-parcel stream. The object header gives the end
 * offset, each field header's id selects which of eight locals to fill, and the locals are passed
 * to the constructor in id order. The ids here run from 2 to 9, one higher than those read by
 * CalendarDateTimeParcelCreator, so neither reader decodes the other's layout. Absent ints stay 0,
 * the flag stays false and the time zone stays null.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link CalendarDateTimeParcel} back from the fields its writeToParcel writes. */
public final class CalendarDateTimeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String timeZone = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // The switch matches ids regardless of their order in the stream. For example, if
            // field 8 arrives before field 2, the values still land in isUtc and year.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    year = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    month = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    day = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    hours = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    minutes = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    isUtc = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    timeZone = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids, including 1, are skipped by their recorded size rather than
                    // causing a failure.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // All eight arguments are passed in field-id order, from year (id 2) through timeZone (id
        // 9).
        return new CalendarDateTimeParcel(year, month, day, hours, minutes, seconds, isUtc, timeZone);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CalendarDateTimeParcel[size];
    }
}
