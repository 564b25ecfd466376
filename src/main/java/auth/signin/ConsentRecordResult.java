/*
 * Holds a list of granted scope strings and a token as a Parcelable Result, written as
 * SafeParcelable fields 1 and 2; success is judged by the token alone.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "RecordConsentByConsentResultResponseCreator")
public final class ConsentRecordResult extends AbstractSafeParcelable implements Result {
    /**
     * Readers of this type go through this ComponentState instance, which SignInCallbacksStub
     * passes for callback 9.
     */
    public static final Parcelable.Creator<ConsentRecordResult> CREATOR = new ComponentState();
    @SafeParcelable.Field(getter = "getGrantedScopes", id = 1)
    public final List<String> grantedScopes;
    @SafeParcelable.Field(getter = "getToken", id = 2)
    public final String token;

	@SafeParcelable.Constructor
	public ConsentRecordResult(@SafeParcelable.Param(id = 1) ArrayList<String> grantedScopes, @SafeParcelable.Param(id = 2) String token) {
		this.grantedScopes = grantedScopes;
		this.token = token;
	}

	@Override
	public final Status getStatus() {
		// An empty scope list with a non-null token still counts as success, and a null token
		// gives RESULT_CANCELED whatever the scopes hold.
		return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
		// With writeNull false, a null list or token is left out of the parcel, so a reader sees
		// that field as absent.
		SafeParcelWriter.writeStringList(parcel, 1, this.grantedScopes, false);
		SafeParcelWriter.writeString(parcel, 2, this.token, false);
		SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
	}
}
