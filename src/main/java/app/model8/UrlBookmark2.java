/*
 * SafeParcelable holding a URL and a title, written to a Parcel under field ids 2 and 3 with id 1
 * reserved; CREATOR rebuilds instances from parcels.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "UrlBookmarkCreator")
@SafeParcelable.Reserved(1)
public final class UrlBookmark2 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UrlBookmark2> CREATOR = new UrlBookmark2Creator();
    @SafeParcelable.Field(id = 2)
    public String url;
    @SafeParcelable.Field(id = 3)
    public String title;

    public UrlBookmark2() {
    }

    @SafeParcelable.Constructor
    public UrlBookmark2(@SafeParcelable.Param(id = 2) String url, @SafeParcelable.Param(id = 3) String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start position is kept so finishObjectHeader can fill in the total length
        // once both fields are written.
        int startPos = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null string is left out of the parcel instead of being written
        // as a null entry.
        SafeParcelWriter.writeString(dest, 2, this.url, false);
        SafeParcelWriter.writeString(dest, 3, this.title, false);
        SafeParcelWriter.finishObjectHeader(dest,startPos);
    }
}
