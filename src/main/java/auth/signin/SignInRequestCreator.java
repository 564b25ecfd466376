/*
 * Rebuilds a SignInRequest from a SafeParcelable-formatted Parcel by reading fields by id until it
 * reaches the object's end position.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class SignInRequestCreator implements Parcelable.Creator<SignInRequest> {
	@Override
	public final SignInRequest createFromParcel(Parcel parcel) {
		// validateObjectHeader returns the end position of this object, and that position bounds
		// the loop below.
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		int n = 0;
		zat resolveAccountRequest = null;
		// Fields may arrive in any order; a missing field 1 leaves version 0, and a missing field
		// 2 leaves null.
		while (parcel.dataPosition() < validateObjectHeader) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					n = SafeParcelReader.readInt(parcel, header);
					break;

				case 2 :
					resolveAccountRequest = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
					break;

				default :
					// Unknown ids are skipped by their declared size, so a parcel that holds extra
					// fields still parses.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new SignInRequest(n, resolveAccountRequest);
	}

	@Override
	public final SignInRequest[] newArray(int i) {
		return new SignInRequest[i];
	}
}
