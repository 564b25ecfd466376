package clearcut.log;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CollectForDebugEventCreator implements Parcelable.Creator<CollectForDebugEvent> {
    @Override
    public final CollectForDebugEvent createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean collectForDebug = false;
        long eventTimeMillis = 0L;
        long elapsedRealtimeMillis = 0L;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    collectForDebug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    eventTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    elapsedRealtimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CollectForDebugEvent(collectForDebug, elapsedRealtimeMillis, eventTimeMillis);
    }

    @Override
    public final CollectForDebugEvent[] newArray(int i) {
        return new CollectForDebugEvent[i];
    }
}
