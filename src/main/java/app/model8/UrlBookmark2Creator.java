/*
 * Rebuilds a UrlBookmark2 from a safe-parcel record, taking the URL from id 2 and the title from
 * id 3. The header read first gives the end offset that bounds the loop. Any id besides these two
 * is skipped by its length.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link UrlBookmark2} back from a parcel: field 2 the url, field 3 the title. */
public final class UrlBookmark2Creator implements Parcelable.Creator<UrlBookmark2> {
    @Override
    public final UrlBookmark2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing url or title stays null; a duplicated id keeps the last value read.
        String url = null;
        String title = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                url = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                title = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A mismatch between the final position and the end offset makes ensureAtEnd throw.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UrlBookmark2(url, title);
    }

    @Override
    public final UrlBookmark2[] newArray(int size) {
        return new UrlBookmark2[size];
    }
}
