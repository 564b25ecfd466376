/*
 * An immutable title and URL pair in SafeParcelable form, written under ids 1 and 2. Unlike the
 * other parcels in this package it reserves no id, so the title uses id 1. CREATOR, a
 * UrlBookmarkCreator, reads instances back.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "UrlBookmarkParcelCreator")
public final class UrlBookmark extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UrlBookmark> CREATOR = new UrlBookmarkCreator();
    @SafeParcelable.Field(getter = "getTitle", id = 1)
    public final String title;
    @SafeParcelable.Field(getter = "getUrl", id = 2)
    public final String url;

    @SafeParcelable.Constructor
    public UrlBookmark(@SafeParcelable.Param(id = 1) String str, @SafeParcelable.Param(id = 2) String str2) {
        this.title = str;
        this.url = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Null strings are left out of the parcel because writeNull is false, so the reader sees
        // them as absent ids.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.title, false);
        SafeParcelWriter.writeString(parcel, 2, this.url, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
