/*
 * Provides one shared encoder whose class initializer builds descriptors for field tags 1 to 4
 * from FieldTag.class, a numbered BindingKey and ProbeKey.INSTANCE. DescriptorKeys.keyOf reduces
 * tags 1 to 3 to int keys, and each key selects the string handed to TextHelper.decode. The last
 * descriptor goes to d_2.h. encode takes an Owner and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.StringTools;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.fields.DescriptorKeys;
import app.format.FormatCodec;
import app.model8.TextHelper;
import app.text.TextCodec;

public final class AdsRegistrationInit implements ObjectEncoder {
	public static final AdsRegistrationInit INSTANCE = new AdsRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		int seed = TextHelper.key();
		// For seed 4, 4 * 3 % 4 is 12 % 4 = 0, so "" is passed and TextCodec.decode is never
		// evaluated, because a ternary computes only the chosen branch.
		TextHelper.decode(5, seed * 3 % seed == 0 ? "" : TextCodec.decode(53, 117, ""));
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = DescriptorKeys.keyOf(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		TextHelper.decode(4, tag1Key * 5 % tag1Key != 0 ? StringTools.decode("", 77, 120) : "");
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = DescriptorKeys.keyOf(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		// A key of 0 here would throw ArithmeticException from % and abort class initialization.
		TextHelper.decode(3,
				tag2Key * 2 % tag2Key != 0 ? FormatCodec.decode(31, "")
				: "");
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		int tag3Key = DescriptorKeys.keyOf(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
		TextHelper.decode(3, tag3Key * 3 % tag3Key == 0 ? "" : TextCodec.decode(81, 68, ""));
		Class<FieldTag> tag4Type = FieldTag.class;
		ProbeKey tag4Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag4Type, new BindingKey(4, tag4Encoding)));
	}

	@Override
	public final void encode(Object umcrashobj, Object umcrashobj2) {
		Owner umcrash = (Owner) umcrashobj;
		ObjectEncoderContext umcrash2 = (ObjectEncoderContext) umcrashobj2;
		throw null;
	}
}
