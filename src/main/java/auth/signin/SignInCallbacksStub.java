/*
 * Handles incoming binder transactions for sign-in callbacks, decoding each supported code's
 * arguments with the matching creator. Only code 8 goes further, passing the decoded
 * SignInResponse to the onSignInComplete hook. Unknown codes return false without writing a reply.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import app.actions.AppUtils;
import app.util.ScanHelper;
import binder.ConfigBlock;
import binder.ParcelReader;

public abstract class SignInCallbacksStub extends ConfigBlock implements Annotated {

	public SignInCallbacksStub() {
		// interface descriptor
		super(AppUtils.xorStringShifted(4, 88, AppUtils.fallbackValue() * 2
				% AppUtils.fallbackValue() == 0 ? "" : ScanHelper.xorTransform(90, "")));
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		Parcelable.Creator creator;
		ConnectionResult connectionResult;
		AuthAccountResult authAccountResult;
		GoogleSignInAccount account;
		Status status;
		SignInResponse signInResponse;
		ConsentRecordResult consentRecordResult;
		// Only the sign-in response is handled; the other callbacks are read and ignored.
		switch (code) {
			case 3 :
				// The two parcelables are read in sequence, ConnectionResult first, so this order
				// has to match the order in which the sender wrote them.
				connectionResult = ParcelReader.readParcelable(data, ConnectionResult.CREATOR);
				authAccountResult = (AuthAccountResult) ParcelReader.readParcelable(data, AuthAccountResult.CREATOR);
				break;
			case 4 :
				creator = Status.CREATOR;
				status = (Status) ParcelReader.readParcelable(data, creator);
				break;
			case 6 :
				creator = Status.CREATOR;
				status = (Status) ParcelReader.readParcelable(data, creator);
				break;
			case 7 :
				status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				account = (GoogleSignInAccount) ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
				break;
			case 8 :
				signInResponse = (SignInResponse) ParcelReader.readParcelable(data, SignInResponse.CREATOR);
				// onSignInComplete runs before writeNoException, so if it throws, no reply is
				// written here.
				onSignInComplete(signInResponse);
				break;
			case 9 :
				consentRecordResult = (ConsentRecordResult) ParcelReader.readParcelable(data, ConsentRecordResult.CREATOR);
				break;
			default :
				return false;
		}

		reply.writeNoException();
		return true;
	}
}
