/*
 * An immutable date and time value that travels between processes through the SafeParcelable
 * framework: the annotated constructor sets eight public final fields, and writeToParcel writes
 * them under ids 1 to 8. Each field id matches a constructor parameter id, so the creator named in
 * the class annotation can rebuild an object from the values it reads back. No field is checked
 * for range, so any int, including a negative month or an hour of 99, reaches the parcel
 * unchanged.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CalendarDateTimeParcelCreator")
public final class CalendarDateTime extends AbstractSafeParcelable {
   /**
    * Android's Parcelable contract reads instances back from a Parcel through this CREATOR field.
    */
   public static final Parcelable.Creator<CalendarDateTime> CREATOR = new CalendarDateTimeParcelCreator();
   @SafeParcelable.Field(getter = "getYear", id = 1)
   public final int year;
   @SafeParcelable.Field(getter = "getMonth", id = 2)
   public final int month;
   @SafeParcelable.Field(getter = "getDay", id = 3)
   public final int day;
   @SafeParcelable.Field(getter = "getHours", id = 4)
   public final int hours;
   @SafeParcelable.Field(getter = "getMinutes", id = 5)
   public final int minutes;
   @SafeParcelable.Field(getter = "getSeconds", id = 6)
   public final int seconds;
   /**
    * UTC is kept as its own flag rather than folded into the six numeric parts, and is written
    * under id 7 as a boolean.
    */
   @SafeParcelable.Field(getter = "isUtc", id = 7)
   public final boolean utc;
   @SafeParcelable.Field(getter = "getRawValue", id = 8)
   public final String rawValue;

   /**
    * The Param ids must match the Field ids above, because values read from a parcel are passed to
    * this constructor by id.
    */
   @SafeParcelable.Constructor
   public CalendarDateTime(@SafeParcelable.Param(id = 1) int year, @SafeParcelable.Param(id = 2) int month, @SafeParcelable.Param(id = 3) int day, @SafeParcelable.Param(id = 4) int hours, @SafeParcelable.Param(id = 5) int minutes, @SafeParcelable.Param(id = 6) int seconds, @SafeParcelable.Param(id = 7) boolean utc, @SafeParcelable.Param(id = 8) String rawValue) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.hours = hours;
      this.minutes = minutes;
      this.seconds = seconds;
      this.utc = utc;
      this.rawValue = rawValue;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The returned position marks a reserved header; finishObjectHeader later fills in the
      // object's total length there.
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1, this.year);
      SafeParcelWriter.writeInt(dest, 2, this.month);
      SafeParcelWriter.writeInt(dest, 3, this.day);
      SafeParcelWriter.writeInt(dest, 4, this.hours);
      SafeParcelWriter.writeInt(dest, 5, this.minutes);
      SafeParcelWriter.writeInt(dest, 6, this.seconds);
      SafeParcelWriter.writeBoolean(dest, 7, this.utc);
      // With false as the last argument, a null rawValue is left out of the parcel instead of
      // being written as a null marker.
      SafeParcelWriter.writeString(dest, 8, this.rawValue, false);
      SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
   }
}
