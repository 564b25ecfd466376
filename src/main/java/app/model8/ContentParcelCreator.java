/*
 * Rebuilds a WifiCredential from a safe-parcel stream by branching on the field id with an
 * if-chain. Because the Creator is typed, callers get a WifiCredential or WifiCredential[] without
 * casting.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link WifiCredential} back from a parcel: field 2 the SSID, field 3 the password, field 4 the network type. */
public final class ContentParcelCreator implements Parcelable.Creator<WifiCredential> {
    @Override
    public final WifiCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String ssid = null;
        String password = null;
        // Stays 0 when field 4 is missing. The SSID and password likewise stay null when their
        // fields are absent.
        int networkType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                ssid = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                password = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                networkType = SafeParcelReader.readInt(parcel, header);
            } else {
                // Ids other than 2, 3 and 4 are skipped by their recorded size.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the network type first, then the SSID and password, so argument
        // order differs from the field-id order 2, 3, 4.
        return new WifiCredential(networkType, ssid, password);
    }

    @Override
    public final WifiCredential[] newArray(int size) {
        return new WifiCredential[size];
    }
}
