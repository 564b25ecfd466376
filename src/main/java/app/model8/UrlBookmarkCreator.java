/*
 * Rebuilds a UrlBookmark from a safe-parcel record with the title under id 1 and the URL under id
 * 2. Fields are read in arrival order until the header's end offset. Unknown ids are skipped, and
 * the end check rejects a record that was overrun.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link UrlBookmark} back from a parcel: field 1 the title, field 2 the url. */
public final class UrlBookmarkCreator implements Parcelable.Creator<UrlBookmark> {
    @Override
    public final UrlBookmark createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields leave these null. The constructor takes the title before the URL, in the
        // same order as their ids.
        String title = null;
        String url = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                title = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                url = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UrlBookmark(title, url);
    }

    @Override
    public final UrlBookmark[] newArray(int size) {
        return new UrlBookmark[size];
    }
}
