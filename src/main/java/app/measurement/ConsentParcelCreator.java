/*
 * Rebuilds a ConsentParcel when the platform unparcels one. Field 1 becomes the bundle and any
 * other field is skipped. A parcel without field 1 gives a ConsentParcel with a null bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConsentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ConsentParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel par) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(par);
        Bundle bundle = null;
        // The header's end position bounds the loop, so only this object's fields are read.
        while (par.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(par);
            // If field 1 appears twice, the later bundle overwrites the earlier one.
            if (SafeParcelReader.getFieldId(readHeader) == 1) {
                bundle = SafeParcelReader.createBundle(par, readHeader);
            } else {
                SafeParcelReader.skipUnknownField(par, readHeader);
            }
        }
        // Throws unless the reads stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(par, validateObjectHeader);
        return new ConsentParcel(bundle);
    }
}
