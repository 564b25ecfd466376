/*
 * Parcelable.Creator that rebuilds an EventParcel from a SafeParcel-formatted Parcel.
 * createFromParcel reads the object header to learn where the object ends, then loops over field
 * headers. Field 2 is the name, 3 the EventParams, 4 the source and 5 the timestamp, and any other
 * id is skipped. Fields that never appear stay null or 0.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new EventParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel par) {
        long timestamp = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(par);
        String name = null;
        EventParams eventParams = null;
        String source = null;
        while (par.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(par);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    name = SafeParcelReader.createString(par, readHeader);
                    break;
                case 3:
                    eventParams = SafeParcelReader.createParcelable(par, readHeader, EventParams.CREATOR);
                    break;
                case 4:
                    source = SafeParcelReader.createString(par, readHeader);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(par, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(par, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header, and
        // throws otherwise.
        SafeParcelReader.ensureAtEnd(par, validateObjectHeader);
        return new EventParcel(name, eventParams, source, timestamp);
    }
}
