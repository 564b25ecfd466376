/*
 * Carries a calendar entry's text fields and two date parcels across process boundaries in
 * SafeParcelable form. writeToParcel emits each field under a numeric id, and CREATOR rebuilds
 * instances from those ids. Id 1 is reserved, so the fields start at 2. The field annotations, the
 * full constructor and writeToParcel share these ids, so an id changed in one place must change in
 * the other two.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CalendarEventCreator")
@SafeParcelable.Reserved({1})
public final class CalendarEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CalendarEvent> CREATOR = new CalendarEventCreator();
    @SafeParcelable.Field(id = 4)
    public String description;
    @SafeParcelable.Field(id = 8)
    public CalendarDateTimeParcel endDate;
    @SafeParcelable.Field(id = 6)
    public String endTime;
    @SafeParcelable.Field(id = 3)
    public String location;
    @SafeParcelable.Field(id = 2)
    public String summary;
    @SafeParcelable.Field(id = 7)
    public CalendarDateTimeParcel startDate;
    @SafeParcelable.Field(id = 5)
    public String startTime;

    // Leaves every field null, for callers that fill the fields directly.
    public CalendarEvent() {
    }

    // Parameters are listed in id order 2 through 8, which differs from the order the fields are
    // declared in.
    @SafeParcelable.Constructor
    public CalendarEvent(@SafeParcelable.Param(id = 2) String str, @SafeParcelable.Param(id = 3) String str2, @SafeParcelable.Param(id = 4) String str3, @SafeParcelable.Param(id = 5) String str4, @SafeParcelable.Param(id = 6) String str5, @SafeParcelable.Param(id = 7) CalendarDateTimeParcel calendarDateTimeParcel, @SafeParcelable.Param(id = 8) CalendarDateTimeParcel calendarDateTimeParcel2) {
        this.summary = str;
        this.location = str2;
        this.description = str3;
        this.startTime = str4;
        this.endTime = str5;
        this.startDate = calendarDateTimeParcel;
        this.endDate = calendarDateTimeParcel2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position, and finishObjectHeader later writes the
        // total length there. Every field write must therefore sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the last argument is false, a null string is left out of the parcel, and the
        // reader keeps its default for that id.
        SafeParcelWriter.writeString(parcel, 2, this.summary, false);
        SafeParcelWriter.writeString(parcel, 3, this.location, false);
        SafeParcelWriter.writeString(parcel, 4, this.description, false);
        SafeParcelWriter.writeString(parcel, 5, this.startTime, false);
        SafeParcelWriter.writeString(parcel, 6, this.endTime, false);
        // The caller's flags i are passed on, so the nested date parcels are written with the same
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 7, this.startDate, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.endDate, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
