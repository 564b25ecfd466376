/*
 * Provides one shared encoder that, on first class initialization, prepares descriptors for field
 * tags 1 to 4 from FieldTag.class, a numbered BindingKey and ProbeKey.INSTANCE. Descriptors.keyOf
 * reduces tags 1 to 3 to int keys, each selecting the third argument of TextCodec.decode. Tag 4
 * goes to d_2.h. encode accepts an OptionsHolder and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.StringTools;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.lists.ListChecks;
import app.text.TextCodec;

public final class SessionRegistrationInit implements ObjectEncoder {
	public static final SessionRegistrationInit INSTANCE = new SessionRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 11, 11 * 3 % 11 is 33 % 11 = 0, so "" is used and ListChecks.decode is
		// skipped. A seed of 0 throws ArithmeticException.
		int seed = TextCodec.key();
		TextCodec.decode(2, 54, seed * 3 % seed == 0 ? "" : ListChecks.decode(54, 103, ""));
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = Descriptors.keyOf(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		TextCodec.decode(5, 57, tag1Key * 4 % tag1Key != 0 ? TextCodec.altDecode(44, "") : "");
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = Descriptors.keyOf(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		TextCodec.decode(4, 124, tag2Key * 4 % tag2Key == 0 ? "" : TextCodec.altDecode(103, ""));
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		int tag3Key = Descriptors.keyOf(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
		// Only the chosen branch is evaluated, so StringTools.decode runs only for a nonzero
		// remainder.
		TextCodec.decode(2, 113, tag3Key * 5 % tag3Key == 0 ? "" : StringTools.decode("", 111, 113));
		Class<FieldTag> tag4Type = FieldTag.class;
		ProbeKey tag4Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag4Type, new BindingKey(4, tag4Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		OptionsHolder action = (OptionsHolder) obj;
		ObjectEncoderContext uwtf = (ObjectEncoderContext) obj2;
		throw null;
	}
}
