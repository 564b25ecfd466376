/*
 * Rebuilds a TriggerUri from a parcel in safe-parcel form. The object header gives where the
 * object ends, and each field header names its id: ids 1, 2 and 3 fill the uri, timestamp and
 * priority, and any other id is skipped. Fields that are absent keep null, 0 and 0.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TriggerUriCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TriggerUri[i];
    }

    @Override
    public final Object createFromParcel(Parcel par) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(par);
        String uri = null;
        long timestamp = 0;
        int priority = 0;
        // The loop is bounded by the end position from the header, so data after this object in
        // the parcel is never read here.
        while (par.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(par);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    uri = SafeParcelReader.createString(par, readHeader);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(par, readHeader);
                    break;
                case 3:
                    priority = SafeParcelReader.readInt(par, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(par, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(par, validateObjectHeader);
        return new TriggerUri(uri, timestamp, priority);
    }
}
