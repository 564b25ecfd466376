/*
 * Wraps a version code and a zat value as a SafeParcelable written as fields 1 and 2, read back
 * through SignInRequestCreator.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zat;

@SafeParcelable.Class(creator = "SignInRequestCreator")
public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    @VersionField(id = 1)
    public final int versionCode;
    @Field(getter = "getResolveAccountRequest", id = 2)
    public final zat resolveAccountRequest;

	@SafeParcelable.Constructor
	public SignInRequest(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) zat resolveAccountRequest) {
		this.versionCode = versionCode;
		this.resolveAccountRequest = resolveAccountRequest;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// These field ids must match the case labels in SignInRequestCreator; otherwise the field
		// is skipped as unknown and keeps its default.
		int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
		SafeParcelWriter.writeParcelable(parcel, 2, this.resolveAccountRequest, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
	}
}
