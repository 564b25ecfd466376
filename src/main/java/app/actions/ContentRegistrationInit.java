/*
 * Provides one shared encoder whose class initializer prepares descriptors for field tags 1 to 3,
 * each combining FieldTag.class with a numbered BindingKey over ProbeKey.INSTANCE. Tags 1 and 2
 * pass through b_2.i to give int keys that choose the argument of FormatCodec.decode; tag 3 goes
 * to d_2.h. encode accepts a ResultSample and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.FormatCodec;
import app.model8.TextHelper;

public final class ContentRegistrationInit implements ObjectEncoder {
	public static final ContentRegistrationInit INSTANCE = new ContentRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 5, 5 * 3 % 5 is 15 % 5 = 0, so the empty string is used. A seed of 0 throws
		// ArithmeticException during class initialization.
		int seed = FormatCodec.key();
		FormatCodec.decode(1,
				seed * 3 % seed != 0 ? com.google.android.gms.internal.measurement.c1.v(38, 3, "")
				: "");
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = android.support.v4.media.b_2.i(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		FormatCodec.decode(4, tag1Key * 3 % tag1Key != 0 ? FormatCodec.decode(22, "") : "");
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = android.support.v4.media.b_2.i(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		FormatCodec.decode(4, tag2Key * 3 % tag2Key == 0 ? "" : TextHelper.decode(22, ""));
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		ResultSample sample = (ResultSample) obj;
		ObjectEncoderContext fetchRequirement = (ObjectEncoderContext) obj2;
		throw null;
	}
}
