/*
 * Carries a version code, a ConnectionResult and a zav value as SafeParcelable fields 1 to 3.
 * SignInResponseCreator reads them back, and SignInCallbacksStub hands a decoded instance to
 * onSignInComplete for callback 8.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zav;

@SafeParcelable.Class(creator = "SignInResponseCreator")
public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    @VersionField(id = 1)
	public final int versionCode;
    @Field(getter = "getConnectionResult", id = 2)
	public final ConnectionResult connectionResult;
    @Field(getter = "getResolveAccountResponse", id = 3)
	public final zav resolveAccountResponse;

	@SafeParcelable.Constructor
	public SignInResponse(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) ConnectionResult connectionResult,
			@SafeParcelable.Param(id = 3) zav resolveAccountResponse) {
		// Nothing here checks for null; a null ConnectionResult or zav is accepted and is left out
		// by writeToParcel.
		this.versionCode = versionCode;
		this.connectionResult = connectionResult;
		this.resolveAccountResponse = resolveAccountResponse;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int parcelableFlags) {
		// finishObjectHeader fills the size slot reserved here once all three fields are written,
		// which lets a reader skip over the whole object.
		int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
		// parcelableFlags are passed on unchanged to the nested objects' own writeToParcel calls.
		SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, parcelableFlags, false);
		SafeParcelWriter.writeParcelable(parcel, 3, this.resolveAccountResponse, parcelableFlags, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
	}
}
