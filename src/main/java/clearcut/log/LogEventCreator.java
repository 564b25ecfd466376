/*
 * Rebuilds a LogEventParcelable from a parcel written by its writeToParcel. It reads the object
 * header to find where the object ends, then reads tagged fields in whatever order they appear,
 * maps ids 2 to 9 onto locals and skips any other id. A field missing from the parcel stays null,
 * except shouldLog, which starts as true to match its declared default.
 */
package clearcut.log;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.n4_2;

import app.experiment.ExperimentTokens;

public final class LogEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[][] extensionBytes = null;
        n4_2 clientInfo = null;
        byte[] payload = null;
        int[] experimentIds = null;
        String[] extensionNames = null;
        int[] eventCodes = null;
        ExperimentTokens[] experiments = null;
        boolean shouldLog = true;
        // The returned value is the end position of this object in the parcel; the loop reads only
        // up to it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    clientInfo = SafeParcelReader.createParcelable(parcel, readHeader, n4_2.CREATOR);
                    break;
                case 3:
                    payload = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 4:
                    experimentIds = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 5:
                    extensionNames = SafeParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 6:
                    eventCodes = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 7:
                    extensionBytes = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 8:
                    shouldLog = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    experiments = SafeParcelReader.createTypedArray(parcel, readHeader, ExperimentTokens.CREATOR);
                    break;
                default:
                    // Unknown ids, including the reserved id 1, are stepped over, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading stopped anywhere but exactly at the object's end, which points to a
        // length mismatch in the data.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Uses the full constructor, so eventMetadata is always null in a rebuilt object; it is
        // never written to the parcel.
        return new LogEventParcelable(clientInfo, payload, experimentIds, extensionNames, eventCodes, extensionBytes, shouldLog, experiments);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LogEventParcelable[i];
    }
}
