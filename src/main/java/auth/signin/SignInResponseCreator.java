/*
 * Decodes a SignInResponse by walking SafeParcelable field headers up to the end position that
 * validateObjectHeader reports, then calling the three-argument constructor.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {
	@Override
	public final SignInResponse createFromParcel(Parcel parcel) {
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		int n = 0;
		ConnectionResult connectionResult = null;
		zav resolveAccountResponse = null;
		// Each header gives a field id; ids 1 to 3 fill the locals and any other id is skipped, so
		// absent fields stay 0 or null.
		while (parcel.dataPosition() < validateObjectHeader) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					n = SafeParcelReader.readInt(parcel, header);
					break;

				case 2 :
					connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
					break;

				case 3 :
					resolveAccountResponse = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
					break;

				default :
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// ensureAtEnd checks that reading stopped exactly at the object's end, and it fails on a
		// truncated or overrun parcel.
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new SignInResponse(n, connectionResult, resolveAccountResponse);
	}

	@Override
	public final SignInResponse[] newArray(int i) {
		return new SignInResponse[i];
	}
}
