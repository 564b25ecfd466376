/*
 * Rebuilds a CalendarEvent2 from a parcel in the SafeParcel layout. After reading the object
 * header for its end position, it dispatches on each field id, skips unknown ids, and checks that
 * it stopped exactly at the end.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String firstText = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        CalendarDateTime startDateTime = null;
        CalendarDateTime endDateTime = null;
        // Ids 1 to 5 fill the five strings in order, and ids 6 and 7 fill the start and end
        // CalendarDateTime. A repeated id keeps its last value and a missing one stays null; for
        // example, a parcel with only ids 1 and 6 gives firstText and startDateTime.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fifthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    startDateTime = (CalendarDateTime) SafeParcelReader.createParcelable(parcel, header, CalendarDateTime.CREATOR);
                    break;
                case 7:
                    endDateTime = (CalendarDateTime) SafeParcelReader.createParcelable(parcel, header, CalendarDateTime.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd raises an error when reading stopped short of or ran past objectEnd.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new CalendarEvent2(firstText, secondText, thirdText, fourthText, fifthText, startDateTime, endDateTime);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Sized for the Parcelable array protocol; every slot starts as null.
        return new CalendarEvent2[size];
    }
}
