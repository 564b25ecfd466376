/*
 * Rebuilds a CalendarEvent from a safe-parcel stream that holds five string fields (ids 2 to 6)
 * and two nested date-time objects (ids 7 and 8). The strings are read directly. Each nested
 * object is decoded by CalendarDateTimeParcel.CREATOR within its field's bytes. Fields may come in
 * any order, and any that are absent stay null.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link CalendarEvent} back from the fields its writeToParcel writes. */
public final class CalendarEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String summary = null;
        String location = null;
        String description = null;
        String startTime = null;
        String endTime = null;
        // The start and end dates are read separately from the startTime and endTime strings.
        // Either pair can be null while the other is set.
        CalendarDateTimeParcel startDate = null;
        CalendarDateTimeParcel endDate = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    summary = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    location = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    startTime = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    endTime = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // The cast only holds if CalendarDateTimeParcel.CREATOR produces a
                    // CalendarDateTimeParcel; otherwise this line throws a ClassCastException. The
                    // end date below relies on the same creator.
                    startDate = (CalendarDateTimeParcel) SafeParcelReader.createParcelable(parcel, header, CalendarDateTimeParcel.CREATOR);
                    break;
                case 8:
                    endDate = (CalendarDateTimeParcel) SafeParcelReader.createParcelable(parcel, header, CalendarDateTimeParcel.CREATOR);
                    break;
                default:
                    // Id 1 and any id above 8 are skipped by size, leaving the stream at the next
                    // field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The constructor receives the five strings first, then the start and end date objects,
        // matching id order.
        return new CalendarEvent(summary, location, description, startTime, endTime, startDate, endDate);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CalendarEvent[size];
    }
}
