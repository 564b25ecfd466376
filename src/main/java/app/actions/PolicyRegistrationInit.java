/*
 * Provides one shared encoder whose class initializer prepares descriptors for field tags 1 to 8,
 * the largest set in this package. Each descriptor combines FieldTag.class, a BindingKey with the
 * tag number and ProbeKey.INSTANCE. Descriptors.keyOf turns tags 1 to 7 into int keys, and each
 * key chooses the string passed as the second argument to TextCodec.altDecode. Tag 8 is handed to
 * d_2.h. encode takes a ConfigHolder and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.StringTools;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.FormatCodec;
import app.text.TextCodec;

public final class PolicyRegistrationInit implements ObjectEncoder {
	public static final PolicyRegistrationInit INSTANCE = new PolicyRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// The seed comes from altKey, and the matching altDecode is used throughout. With seed 10,
		// 10 * 2 % 10 is 20 % 10 = 0, so "" is passed. A seed of 0 throws ArithmeticException.
		int seed = TextCodec.altKey();
		TextCodec.altDecode(2, seed * 2 % seed != 0 ? ActionCodec.decode(89, 55, "") : "");
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = Descriptors.keyOf(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		TextCodec.altDecode(2, tag1Key * 2 % tag1Key != 0 ? TextCodec.decode(17, 110, "") : "");
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = Descriptors.keyOf(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		TextCodec.altDecode(1, tag2Key * 5 % tag2Key == 0 ? "" : TextCodec.altDecode(63, ""));
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		int tag3Key = Descriptors.keyOf(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
		// Only the selected ternary branch is evaluated, so c1.v runs only when tag3Key * 4 leaves
		// a remainder.
		TextCodec.altDecode(4,
				tag3Key * 4 % tag3Key == 0 ? ""
				: com.google.android.gms.internal.measurement.c1.v(124, 95, ""));
		Class<FieldTag> tag4Type = FieldTag.class;
		ProbeKey tag4Encoding = ProbeKey.INSTANCE;
		int tag4Key = Descriptors.keyOf(Descriptors.describe(tag4Type, new BindingKey(4, tag4Encoding)));
		TextCodec.altDecode(6,
				tag4Key * 4 % tag4Key == 0 ? ""
				: FormatCodec.decode(103, ""));
		Class<FieldTag> tag5Type = FieldTag.class;
		ProbeKey tag5Encoding = ProbeKey.INSTANCE;
		int tag5Key = Descriptors.keyOf(Descriptors.describe(tag5Type, new BindingKey(5, tag5Encoding)));
		TextCodec.altDecode(3, tag5Key * 4 % tag5Key == 0 ? "" : StringTools.altDecode(67, ""));
		Class<FieldTag> tag6Type = FieldTag.class;
		ProbeKey tag6Encoding = ProbeKey.INSTANCE;
		// When tag6Key * 3 overflows int, the wrapped value can leave a nonzero remainder. For
		// example, 1073741825 * 3 wraps to -1073741821, whose remainder is itself, and that
		// selects StringTools.altDecode.
		int tag6Key = Descriptors.keyOf(Descriptors.describe(tag6Type, new BindingKey(6, tag6Encoding)));
		TextCodec.altDecode(3, tag6Key * 3 % tag6Key != 0 ? StringTools.altDecode(9, "") : "");
		Class<FieldTag> tag7Type = FieldTag.class;
		ProbeKey tag7Encoding = ProbeKey.INSTANCE;
		int tag7Key = Descriptors.keyOf(Descriptors.describe(tag7Type, new BindingKey(7, tag7Encoding)));
		TextCodec.altDecode(1, tag7Key * 3 % tag7Key == 0 ? "" : ActionCodec.decode(57, 113, ""));
		Class<FieldTag> tag8Type = FieldTag.class;
		ProbeKey tag8Encoding = ProbeKey.INSTANCE;
		// Tag 8 gets no key; its descriptor goes straight to d_2.h.
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag8Type, new BindingKey(8, tag8Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		ConfigHolder labels = (ConfigHolder) obj;
		ObjectEncoderContext fetchRequirement = (ObjectEncoderContext) obj2;
		throw null;
	}
}
