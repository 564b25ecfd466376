package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Creator of {@link ConsentRecordResult}, read back from its parcel. */
public final class ComponentState implements Parcelable.Creator<ConsentRecordResult> {
	@Override
	public final ConsentRecordResult createFromParcel(Parcel parcel) {
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		ArrayList<String> grantedScopes = null;
		String token = null;
		while (parcel.dataPosition() < validateObjectHeader) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1 :
					grantedScopes = SafeParcelReader.createStringList(parcel, header);
					break;

				case 2 :
					token = SafeParcelReader.createString(parcel, header);
					break;

				default :
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new ConsentRecordResult(grantedScopes, token);
	}

	@Override
	public final ConsentRecordResult[] newArray(int i) {
		return new ConsentRecordResult[i];
	}
}
