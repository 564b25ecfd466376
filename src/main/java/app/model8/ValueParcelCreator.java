/*
 * Rebuilds ImageMetadata from a Parcel in the SafeParcelable layout. It walks the field headers up
 * to the object's end, reading ints under ids 1 to 4 and a long under id 5, then passes the five
 * values to the constructor.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps its zero default.
        long timestamp = 0;
        int format = 0;
        int rotation = 0;
        int height = 0;
        int width = 0;
        // validateObjectHeader returns the end position, so the loop stops there; unknown ids are
        // skipped by their recorded size, which lets parcels with extra fields still parse.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                width = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                height = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                format = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                rotation = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                timestamp = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        // Throws if reading did not stop exactly at the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ImageMetadata(width, height, format, rotation, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageMetadata[size];
    }
}
