/*
 * Provides one shared encoder that builds descriptors for field tags 1 to 5 when the class is
 * first initialized, each from FieldTag.class, a numbered BindingKey and ProbeKey.INSTANCE. Tags 1
 * to 4 pass through b_2.d to get int keys. Each key decides which string becomes the first
 * argument of StringTools.decode, alongside two fixed ints. Tag 5 goes to d_2.h. encode accepts an
 * EmptyHolderA and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.StringTools;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.lists.ListChecks;
import app.model8.TextHelper;

public final class NetworkRegistrationInit implements ObjectEncoder {
	public static final NetworkRegistrationInit INSTANCE = new NetworkRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 8, 8 * 2 % 8 is 16 % 8 = 0, so "" is passed. A seed of 0 throws
		// ArithmeticException and the class fails to initialize.
		int seed = StringTools.key();
		StringTools.decode(seed * 2 % seed != 0 ? StringTools.decode("", 88, 16) : "", 115, 3);
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = com.jayway.jsonpath.spi.json.b_2.d(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		// Here the chosen string is the first parameter, unlike the other calls that put it last.
		StringTools.decode(tag1Key * 4 % tag1Key == 0 ? ""
				: ListChecks.decode(8, 68, ""),
				71, 5);
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = com.jayway.jsonpath.spi.json.b_2.d(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		StringTools.decode(tag2Key * 5 % tag2Key != 0 ? ListChecks.decode(1, 67, "") : "",
				120, 2);
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		int tag3Key = com.jayway.jsonpath.spi.json.b_2.d(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
		StringTools.decode(tag3Key * 4 % tag3Key == 0 ? "" : StringTools.altDecode(116, ""), 81, 4);
		Class<FieldTag> tag4Type = FieldTag.class;
		ProbeKey tag4Encoding = ProbeKey.INSTANCE;
		// If tag4Key * 3 overflows int, the wrapped product can leave a nonzero remainder and
		// select TextHelper.decode instead.
		int tag4Key = com.jayway.jsonpath.spi.json.b_2.d(Descriptors.describe(tag4Type, new BindingKey(4, tag4Encoding)));
		StringTools.decode(tag4Key * 3 % tag4Key == 0 ? "" : TextHelper.decode(114, ""), 8, 5);
		Class<FieldTag> tag5Type = FieldTag.class;
		ProbeKey tag5Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag5Type, new BindingKey(5, tag5Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		EmptyHolderA emptyHolderA = (EmptyHolderA) obj;
		ObjectEncoderContext fetchRequirement = (ObjectEncoderContext) obj2;
		throw null;
	}
}
