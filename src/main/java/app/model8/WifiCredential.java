package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "WiFiCreator")
@SafeParcelable.Reserved({1})
public final class WifiCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WifiCredential> CREATOR = new ContentParcelCreator();
    @SafeParcelable.Field(id = 2)
    public String ssid;
    @SafeParcelable.Field(id = 3)
    public String password;
    @SafeParcelable.Field(id = 4)
    public int networkType;

    public WifiCredential() {
    }

    @SafeParcelable.Constructor
    public WifiCredential(@SafeParcelable.Param(id = 4) int networkType, @SafeParcelable.Param(id = 2) String ssid,
                          @SafeParcelable.Param(id = 3) String password) {
        this.ssid = ssid;
        this.password = password;
        this.networkType = networkType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.ssid, false);
        SafeParcelWriter.writeString(parcel, 3, this.password, false);
        SafeParcelWriter.writeInt(parcel, 4, this.networkType);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
