package app.actions;

import app.common.Descriptors;
import app.common.StringTools;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.format.FormatCodec;
import app.text.TextCodec;

public final class TimerRegistrationInit implements ObjectEncoder {
	public static final TimerRegistrationInit INSTANCE = new TimerRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		int seed = TextCodec.altKey();
		TextCodec.altDecode(5, seed * 5 % seed != 0 ? ActionCodec.decode(32, 121, "") : "");
		Class<FieldTag> tag3Type = FieldTag.class;
		FieldEncoding tag3Encoding = FieldEncoding.DEFAULT;
		int tag3Key = Descriptors.keyOf(Descriptors.describe(tag3Type, new FieldTagValue(3, tag3Encoding)));
		TextCodec.altDecode(1,
				tag3Key * 4 % tag3Key == 0 ? ""
				: FormatCodec.decode(60, ""));
		Class<FieldTag> tag4Type = FieldTag.class;
		FieldEncoding tag4Encoding = FieldEncoding.DEFAULT;
		int tag4Key = Descriptors.keyOf(Descriptors.describe(tag4Type, new FieldTagValue(4, tag4Encoding)));
		TextCodec.altDecode(4, tag4Key * 5 % tag4Key != 0 ? StringTools.decode("", 17, 73) : "");
		Class<FieldTag> tag5Type = FieldTag.class;
		FieldEncoding tag5Encoding = FieldEncoding.DEFAULT;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag5Type, new FieldTagValue(5, tag5Encoding)));
	}

	@Override
	public final void encode(Object umcrashobj, Object umcrashobj2) {
		NullKeyEquality7 umcrash = (NullKeyEquality7) umcrashobj;
		ObjectEncoderContext umcrash2 = (ObjectEncoderContext) umcrashobj2;
		throw null;
	}
}
