/*
 * An immutable calendar event that is parcelled through SafeParcelable: five string fields under
 * ids 1 to 5, and two nested CalendarDateTime values for start and end under ids 6 and 7.
 * writeToParcel writes the strings first and then each nested value, all inside one outer object
 * header, and every nested value opens its own header inside that span. Reading back goes through
 * the RecordCreator2 held in CREATOR, which has to follow the same ids.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CalendarEventParcelCreator")
public final class CalendarEvent2 extends AbstractSafeParcelable {
   /**
    * The creator that reads events back from a Parcel; its field ids must line up with those
    * written in writeToParcel.
    */
   public static final Parcelable.Creator<CalendarEvent2> CREATOR = new RecordCreator2();
   @SafeParcelable.Field(getter = "getSummary", id = 1)
   public final String summary;
   @SafeParcelable.Field(getter = "getDescription", id = 2)
   public final String description;
   @SafeParcelable.Field(getter = "getLocation", id = 3)
   public final String location;
   @SafeParcelable.Field(getter = "getOrganizer", id = 4)
   public final String organizer;
   @SafeParcelable.Field(getter = "getStatus", id = 5)
   public final String status;
   /**
    * Start and end use the CalendarDateTime layout, so a change to that class also changes how an
    * event is parcelled.
    */
   @SafeParcelable.Field(getter = "getStart", id = 6)
   public final CalendarDateTime start;
   @SafeParcelable.Field(getter = "getEnd", id = 7)
   public final CalendarDateTime end;

   /**
    * Parameter ids 1 to 7 tie each argument to the matching field id.
    */
   @SafeParcelable.Constructor
   public CalendarEvent2(@SafeParcelable.Param(id = 1) String summary, @SafeParcelable.Param(id = 2) String description, @SafeParcelable.Param(id = 3) String location, @SafeParcelable.Param(id = 4) String organizer, @SafeParcelable.Param(id = 5) String status, @SafeParcelable.Param(id = 6) CalendarDateTime start, @SafeParcelable.Param(id = 7) CalendarDateTime end) {
      this.summary = summary;
      this.description = description;
      this.location = location;
      this.organizer = organizer;
      this.status = status;
      this.start = start;
      this.end = end;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The outer header covers all seven fields, so its length also includes the nested start and
      // end objects.
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeString(dest, 1, this.summary, false);
      SafeParcelWriter.writeString(dest, 2, this.description, false);
      SafeParcelWriter.writeString(dest, 3, this.location, false);
      SafeParcelWriter.writeString(dest, 4, this.organizer, false);
      SafeParcelWriter.writeString(dest, 5, this.status, false);
      // The caller's flags are passed down to CalendarDateTime.writeToParcel, and false means a
      // null start is omitted rather than written as null.
      SafeParcelWriter.writeParcelable(dest, 6, this.start, flags, false);
      SafeParcelWriter.writeParcelable(dest, 7, this.end, flags, false);
      SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
   }
}
