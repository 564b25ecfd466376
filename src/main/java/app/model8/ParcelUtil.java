/*
 * Writes a Binder2's underlying IBinder into a parcel as a strong binder.
 */
package app.model8;

import android.os.Parcel;
import wrapper.Binder2;

public final class ParcelUtil {
    static {
        ParcelUtil.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, Binder2 binder) {
        parcel.writeStrongBinder(binder.asBinder());
    }
}
