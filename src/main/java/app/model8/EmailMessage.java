/*
 * Holds one email message as an int type plus address, subject and body strings, and writes them
 * into a Parcel in SafeParcelable form under ids 1 to 4. CREATOR comes from the EmailParcelCreator
 * named in the annotation.
 */
package app.model8;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "EmailParcelCreator")
public final class EmailMessage extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EmailMessage> CREATOR = new EmailParcelCreator();

    @SafeParcelable.Field(id = 1, getter = "getType") public final int type;
    @SafeParcelable.Field(id = 2, getter = "getAddress") public final String address;
    @SafeParcelable.Field(id = 3, getter = "getSubject") public final String subject;
    @SafeParcelable.Field(id = 4, getter = "getBody") public final String body;

    /**
     * Params map by id: i is the type, str the address, str2 the subject and str3 the body. None
     * is checked for null.
     */
    @SafeParcelable.Constructor
    public EmailMessage(@SafeParcelable.Param(id = 1) int i,
            @SafeParcelable.Param(id = 2) String str,
            @SafeParcelable.Param(id = 3) String str2,
            @SafeParcelable.Param(id = 4) String str3) {
        this.type = i;
        this.address = str;
        this.subject = str2;
        this.body = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The int is written even when it is zero. The strings after it are left out entirely when
        // null, because writeNull is false.
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.address, false);
        SafeParcelWriter.writeString(parcel, 3, this.subject, false);
        SafeParcelWriter.writeString(parcel, 4, this.body, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
