/*
 * Provides one shared encoder whose class initializer builds descriptors for field tags 1 and 2,
 * each from FieldTag.class, a numbered BindingKey and ProbeKey.INSTANCE. FieldKeys.keyOf maps tag
 * 1 to an int key that picks the third argument of c1.v. Tag 2 goes to d_2.h. encode takes an
 * EventCallback and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.FieldKeys;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.FormatCodec;

public final class StorageRegistrationInit implements ObjectEncoder {
	public static final StorageRegistrationInit INSTANCE = new StorageRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 2, 2 * 4 % 2 is 8 % 2 = 0, so "" is passed. A seed of 0 throws
		// ArithmeticException.
		int seed = com.google.android.gms.internal.measurement.c1.u();
		com.google.android.gms.internal.measurement.c1.v(30, 5,
				seed * 4 % seed != 0 ? ActionCodec.decode(53, 62, "") : "");
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = FieldKeys.keyOf(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		com.google.android.gms.internal.measurement.c1.v(98, 3,
				tag1Key * 4 % tag1Key == 0 ? "" : FormatCodec.decode(2, ""));
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		EventCallback callback = (EventCallback) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		throw null;
	}
}
