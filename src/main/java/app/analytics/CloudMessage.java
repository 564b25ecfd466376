/*
 * Carries one Intent as a SafeParcelable. writeToParcel stores the Intent as field 1 inside an
 * object header, so the paired CloudMessageCreator can read it back by field id.
 */
package app.analytics;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(
      creator = "CloudMessageCreator"
)
public final class CloudMessage extends AbstractSafeParcelable {

   @SafeParcelable.Field(
         id = 1
   )
   public final Intent intent;

   @SafeParcelable.Constructor
   public CloudMessage(@SafeParcelable.Param(
      id = 1
   ) Intent intent) {
      this.intent = intent;
   }

   public static final Creator<CloudMessage> CREATOR = new CloudMessageCreator();

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
      // Field id 1 must match the ids in the @Field and @Param annotations. With writeNull false,
      // a null intent leaves the field out instead of writing a placeholder.
      SafeParcelWriter.writeParcelable(dest, 1, this.intent, flags, false);
      SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
   }
}
