/*
 * Wraps an android.os.Messenger so it can cross a parcel as a bare strong binder and be compared
 * by that binder. writeToParcel emits only the binder, and CREATOR (MessengerWrapperCreator) wraps
 * the binder it reads in a new Messenger. Equality and hash after a round trip therefore rest on
 * the binder alone.
 */
package app.analytics;

import android.os.Parcel;

public final class ParcelableMessenger implements android.os.Parcelable {
   public final android.os.Messenger messenger;

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      android.os.Messenger current;
      // Null gives false, and an object of another type gives false through the caught
      // ClassCastException rather than an instanceof test.
      if ( obj == null )
         result = false;
      else try {
         current = this.messenger;
         current.getClass();
         android.os.IBinder iBinder = current.getBinder();
         current = ((ParcelableMessenger) obj).messenger;
         current.getClass();
         result = iBinder.equals(((android.os.Messenger) current).getBinder());
      } catch ( ClassCastException classCastException ) {
         result = false;
      }
      return result;
   }

   @Override
   public final int hashCode() {
      android.os.Messenger current = this.messenger;
      // getClass() here throws NullPointerException when the messenger is null, before getBinder
      // is reached.
      current.getClass();
      android.os.IBinder iBinder = current.getBinder();
      return iBinder.hashCode();
   }

   public ParcelableMessenger(android.os.IBinder target) {
      android.os.Messenger created = new android.os.Messenger(target);
      this.messenger = created;
   }

   public static final android.os.Parcelable.Creator<ParcelableMessenger> CREATOR = new MessengerWrapperCreator();

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      android.os.Messenger current = this.messenger;
      if ( current == null )
         throw null;
      else {
         android.os.IBinder iBinder = current.getBinder();
         dest.writeStrongBinder(iBinder);
      }
   }
}
