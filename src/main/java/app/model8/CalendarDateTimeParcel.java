/*
 * Holds a calendar date and time as separate integer fields, plus a UTC flag and a time-zone
 * string, and sends them as a SafeParcelable under ids 2 to 9, with id 1 reserved. writeToParcel
 * writes the fields in id order inside an object header. CREATOR reads them back through the
 * annotated constructor.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CalendarDateTimeCreator")
@SafeParcelable.Reserved({1})
public final class CalendarDateTimeParcel extends AbstractSafeParcelable {
    // Rebuilds instances from a parcel; it must read the same ids that writeToParcel writes.
    public static final Parcelable.Creator<CalendarDateTimeParcel> CREATOR = new CalendarDateTimeCreator();

    @SafeParcelable.Field(id = 2)
    public int year;

    @SafeParcelable.Field(id = 3)
    public int month;

    @SafeParcelable.Field(id = 4)
    public int day;

    @SafeParcelable.Field(id = 5)
    public int hours;

    @SafeParcelable.Field(id = 6)
    public int minutes;

    @SafeParcelable.Field(id = 7)
    public int seconds;

    @SafeParcelable.Field(id = 8)
    public boolean isUtc;

    @SafeParcelable.Field(id = 9)
    public String timeZone;

    // Leaves every number at zero, isUtc false and timeZone null.
    public CalendarDateTimeParcel() {
    }

    // The creator calls this constructor with the value it read for each id from 2 to 9.
    @SafeParcelable.Constructor
    public CalendarDateTimeParcel(@SafeParcelable.Param(id = 2) int year, @SafeParcelable.Param(id = 3) int month, @SafeParcelable.Param(id = 4) int day, @SafeParcelable.Param(id = 5) int hours, @SafeParcelable.Param(id = 6) int minutes, @SafeParcelable.Param(id = 7) int seconds, @SafeParcelable.Param(id = 8) boolean isUtc, @SafeParcelable.Param(id = 9) String timeZone) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isUtc = isUtc;
        this.timeZone = timeZone;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's length slot is filled in by finishObjectHeader, so each field write must
        // come before that call.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.year);
        SafeParcelWriter.writeInt(parcel, 3, this.month);
        SafeParcelWriter.writeInt(parcel, 4, this.day);
        SafeParcelWriter.writeInt(parcel, 5, this.hours);
        SafeParcelWriter.writeInt(parcel, 6, this.minutes);
        SafeParcelWriter.writeInt(parcel, 7, this.seconds);
        // The boolean goes under id 8, next to the time zone it qualifies.
        SafeParcelWriter.writeBoolean(parcel, 8, this.isUtc);
        // A null timeZone is left out of the parcel, because writeNull is false.
        SafeParcelWriter.writeString(parcel, 9, this.timeZone, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
