/*
 * Carries a scanned Wi-Fi network's name, password and encryption type through a Parcel in
 * safe-parcel form. writeToParcel opens an object header, writes the ssid as field 1, the password
 * as field 2 and the int type as field 3, then closes the header. The static CREATOR is the object
 * Android's Parcelable machinery uses to read instances back.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** The Wi-Fi network of a scanned barcode: name, password and encryption type, read back by {@link SmsMessageCreator}. */
@SafeParcelable.Class(creator = "SmsMessageCreator")
public final class WifiParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WifiParcel> CREATOR = new SmsMessageCreator();
    @SafeParcelable.Field(getter = "getSsid", id = 1)
    public final String ssid;
    @SafeParcelable.Field(getter = "getPassword", id = 2)
    public final String password;
    @SafeParcelable.Field(getter = "getEncryptionType", id = 3)
    public final int encryptionType;

    /**
     * Parameters are tied to fields by id, not by position, which is why the encryption type (id
     * 3) comes first here.
     */
    @SafeParcelable.Constructor
    public WifiParcel(@SafeParcelable.Param(id = 3) int encryptionType, @SafeParcelable.Param(id = 1) String ssid, @SafeParcelable.Param(id = 2) String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }

    public final String getSsid() {
        return this.ssid;
    }

    public final String getPassword() {
        return this.password;
    }

    public final int getEncryptionType() {
        return this.encryptionType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null ssid or password is left out of the parcel entirely instead
        // of being written as a null entry.
        SafeParcelWriter.writeString(parcel, 1, this.ssid, false);
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        SafeParcelWriter.writeInt(parcel, 3, this.encryptionType);
        // finishObjectHeader goes back to the header and records the object's byte length, which a
        // reader uses to find where the object ends.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
