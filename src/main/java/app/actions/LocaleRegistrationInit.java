/*
 * Provides one shared encoder whose class initializer builds descriptors for field tags 1 to 4,
 * each pairing FieldTag.class with a BindingKey of that number and ProbeKey.INSTANCE.
 * Descriptors.keyOf reduces tags 1 to 3 to int keys, and each key selects the third argument of
 * TextCodec.decode. Tag 4 is passed to d_2.h. encode accepts a NullKeyEquality0 and an
 * ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.FormatCodec;
import app.output.OutputCodec;
import app.text.TextCodec;

public final class LocaleRegistrationInit implements ObjectEncoder {
	public static final LocaleRegistrationInit INSTANCE = new LocaleRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 9, 9 * 3 % 9 is 27 % 9 = 0, so "" is chosen and ActionCodec.decode is not
		// called. A seed of 0 throws ArithmeticException.
		int seed = TextCodec.key();
		TextCodec.decode(1, 15, seed * 3 % seed == 0 ? "" : ActionCodec.decode(34, 110, ""));
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = Descriptors.keyOf(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		TextCodec.decode(2, 115, tag1Key * 5 % tag1Key != 0 ? FormatCodec.decode(22, "") : "");
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = Descriptors.keyOf(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		TextCodec.decode(3, 52, tag2Key * 5 % tag2Key == 0 ? "" : OutputCodec.decode(84, 21, ""));
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		int tag3Key = Descriptors.keyOf(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
		// Only the selected branch is evaluated, so the nested TextCodec.decode runs only when the
		// remainder is nonzero.
		TextCodec.decode(4, 60, tag3Key * 2 % tag3Key != 0 ? TextCodec.decode(117, 16, "") : "");
		Class<FieldTag> tag4Type = FieldTag.class;
		ProbeKey tag4Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag4Type, new BindingKey(4, tag4Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		NullKeyEquality0 abstractParser = (NullKeyEquality0) obj;
		ObjectEncoderContext fetchRequirement = (ObjectEncoderContext) obj2;
		throw null;
	}
}
