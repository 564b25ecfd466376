/*
 * Carries a version code, a connection result code and an optional Intent as a Parcelable Result,
 * written as SafeParcelable fields 1 to 3 and read back by AuthAccountResultCreator. getStatus
 * turns the code into a Status, so callers see success only when the code is zero.
 */
package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AuthAccountResultCreator")
public final class AuthAccountResult extends AbstractSafeParcelable implements Result {
    /**
     * SignInCallbacksStub passes this creator when it reads callback 3.
     */
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();
    @SafeParcelable.VersionField(id = 1)
	public final int versionCode;
    @SafeParcelable.Field(getter = "getConnectionResultCode", id = 2)
    public final int connectionResultCode;
    @SafeParcelable.Field(getter = "getRawAuthResolutionIntent", id = 3)
    public final Intent rawAuthResolutionIntent;

	/**
	 * Defaults to version 2, result code 0 and no Intent, so getStatus on such an instance reports
	 * success.
	 */
	public AuthAccountResult() {
		this(2, 0, null);
	}

	@SafeParcelable.Constructor
	public AuthAccountResult(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) int connectionResultCode,
			@SafeParcelable.Param(id = 3) Intent rawAuthResolutionIntent) {
		this.versionCode = versionCode;
		this.connectionResultCode = connectionResultCode;
		this.rawAuthResolutionIntent = rawAuthResolutionIntent;
	}

	@Override
	public final Status getStatus() {
		// Any nonzero code, for example 4, gives RESULT_CANCELED rather than a Status carrying
		// that code.
		return this.connectionResultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
		SafeParcelWriter.writeInt(parcel, 2, this.connectionResultCode);
		// With the last argument false, a null Intent is left out of the parcel, so a reader sees
		// field 3 as absent.
		SafeParcelWriter.writeParcelable(parcel, 3, this.rawAuthResolutionIntent, flags, false);
		// finishObjectHeader fills the size slot that beginObjectHeader reserved, so the two calls
		// must stay paired around all field writes.
		SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
	}
}
