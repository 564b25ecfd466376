/*
 * Provides one shared encoder whose class initializer builds descriptors for field tags 1 and 2
 * from FieldTag.class, a numbered BindingKey and ProbeKey.INSTANCE. FieldKeys.keyOf turns tag 1
 * into an int key that selects the third argument of c1.v. Tag 2 goes to d_2.h. encode takes a
 * PlaceholderKey and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.FieldKeys;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.output.OutputCodec;
import app.text.TextCodec;

public final class ReportRegistrationInit implements ObjectEncoder {
	public static final ReportRegistrationInit INSTANCE = new ReportRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 7, 7 * 5 % 7 is 35 % 7 = 0, so "" is chosen. A seed of 0 makes % throw
		// ArithmeticException during initialization.
		int seed = com.google.android.gms.internal.measurement.c1.u();
		com.google.android.gms.internal.measurement.c1.v(102, 6,
				seed * 5 % seed != 0 ? TextCodec.decode(60, 66, "") : "");
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = FieldKeys.keyOf(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		com.google.android.gms.internal.measurement.c1.v(28, 5,
				tag1Key * 4 % tag1Key != 0 ? OutputCodec.decode(85, 69, "") : "");
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		PlaceholderKey view = (PlaceholderKey) obj;
		ObjectEncoderContext config = (ObjectEncoderContext) obj2;
		throw null;
	}
}
