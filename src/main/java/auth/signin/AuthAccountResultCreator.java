package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountResultCreator implements Parcelable.Creator<AuthAccountResult> {
	@Override
	public final AuthAccountResult createFromParcel(Parcel parcel) {
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		int connectionResultCode = 0;
		Intent rawAuthResolutionIntent = null;
		while (parcel.dataPosition() < validateObjectHeader) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;

				case 2 :
					connectionResultCode = SafeParcelReader.readInt(parcel, header);
					break;

				case 3 :
					rawAuthResolutionIntent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
					break;

				default :
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new AuthAccountResult(versionCode, connectionResultCode, rawAuthResolutionIntent);
	}

	@Override
	public final AuthAccountResult[] newArray(int i) {
		return new AuthAccountResult[i];
	}
}
