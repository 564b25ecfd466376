/*
 * Provides one shared encoder whose class initializer builds descriptors for field tags 3, 4 and
 * 5, with no descriptors for tags 1 or 2. Each combines FieldTag.class, a numbered BindingKey and
 * ProbeKey.INSTANCE. Descriptors.keyOf turns tags 3 and 4 into int keys that choose the string
 * given to TextCodec.altDecode. Tag 5 goes to d_2.h. encode accepts a NullKeyEquality7 and an
 * ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.StringTools;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.FormatCodec;
import app.text.TextCodec;

public final class TimerRegistrationInit implements ObjectEncoder {
	public static final TimerRegistrationInit INSTANCE = new TimerRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 12, 12 * 5 % 12 is 60 % 12 = 0, so "" is passed. A seed of 0 throws
		// ArithmeticException and the class fails to initialize.
		int seed = TextCodec.altKey();
		TextCodec.altDecode(5, seed * 5 % seed != 0 ? ActionCodec.decode(32, 121, "") : "");
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		int tag3Key = Descriptors.keyOf(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
		TextCodec.altDecode(1,
				tag3Key * 4 % tag3Key == 0 ? ""
				: FormatCodec.decode(60, ""));
		Class<FieldTag> tag4Type = FieldTag.class;
		ProbeKey tag4Encoding = ProbeKey.INSTANCE;
		int tag4Key = Descriptors.keyOf(Descriptors.describe(tag4Type, new BindingKey(4, tag4Encoding)));
		TextCodec.altDecode(4, tag4Key * 5 % tag4Key != 0 ? StringTools.decode("", 17, 73) : "");
		Class<FieldTag> tag5Type = FieldTag.class;
		ProbeKey tag5Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag5Type, new BindingKey(5, tag5Encoding)));
	}

	@Override
	public final void encode(Object umcrashobj, Object umcrashobj2) {
		NullKeyEquality7 umcrash = (NullKeyEquality7) umcrashobj;
		ObjectEncoderContext umcrash2 = (ObjectEncoderContext) umcrashobj2;
		throw null;
	}
}
