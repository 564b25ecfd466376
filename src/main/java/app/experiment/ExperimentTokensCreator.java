/*
 * Rebuilds an ExperimentTokens from a parcel written by its writeToParcel. It reads tagged fields
 * in any order until the object's end position and passes them to the constructor; newArray serves
 * Parcelable array creation.
 */
package app.experiment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ExperimentTokens[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object; the loop stops there, so data after
        // the object in the parcel is not consumed.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts null, so an id absent from the parcel yields a null field; if an id
        // appears twice, the last value read wins.
        String name = null;
        byte[] token = null;
        byte[][] triggerIds = null;
        byte[][] activeIds = null;
        byte[][] overflowIds = null;
        byte[][] treatmentIds = null;
        int[] experimentIds = null;
        byte[][] clearIds = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    token = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 4:
                    triggerIds = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 5:
                    activeIds = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 6:
                    overflowIds = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 7:
                    treatmentIds = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 8:
                    experimentIds = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 9:
                    clearIds = SafeParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                // Unknown ids, including reserved id 1, are skipped by the size in their header,
                // so extra fields do not break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Verifies that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ExperimentTokens(name, token, triggerIds, activeIds, overflowIds, treatmentIds, experimentIds, clearIds);
    }
}
