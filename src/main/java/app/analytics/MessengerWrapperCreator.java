/*
 * Rebuilds a ParcelableMessenger from the single strong binder that
 * ParcelableMessenger.writeToParcel puts in the parcel.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapperCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      return new ParcelableMessenger(in.readStrongBinder());
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableMessenger[size];
   }
}
