package app.actions;

import app.common.Descriptors;
import app.common.StringTools;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.fields.DescriptorKeys;
import app.format.FormatCodec;
import app.model8.TextHelper;
import app.text.TextCodec;

public final class AdsRegistrationInit implements ObjectEncoder {
	public static final AdsRegistrationInit INSTANCE = new AdsRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		int seed = TextHelper.key();
		TextHelper.decode(5, seed * 3 % seed == 0 ? "" : TextCodec.decode(53, 117, ""));
		Class<FieldTag> tag1Type = FieldTag.class;
		FieldEncoding tag1Encoding = FieldEncoding.DEFAULT;
		int tag1Key = DescriptorKeys.keyOf(Descriptors.describe(tag1Type, new FieldTagValue(1, tag1Encoding)));
		TextHelper.decode(4, tag1Key * 5 % tag1Key != 0 ? StringTools.decode("", 77, 120) : "");
		Class<FieldTag> tag2Type = FieldTag.class;
		FieldEncoding tag2Encoding = FieldEncoding.DEFAULT;
		int tag2Key = DescriptorKeys.keyOf(Descriptors.describe(tag2Type, new FieldTagValue(2, tag2Encoding)));
		TextHelper.decode(3,
				tag2Key * 2 % tag2Key != 0 ? FormatCodec.decode(31, "")
				: "");
		Class<FieldTag> tag3Type = FieldTag.class;
		FieldEncoding tag3Encoding = FieldEncoding.DEFAULT;
		int tag3Key = DescriptorKeys.keyOf(Descriptors.describe(tag3Type, new FieldTagValue(3, tag3Encoding)));
		TextHelper.decode(3, tag3Key * 3 % tag3Key == 0 ? "" : TextCodec.decode(81, 68, ""));
		Class<FieldTag> tag4Type = FieldTag.class;
		FieldEncoding tag4Encoding = FieldEncoding.DEFAULT;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag4Type, new FieldTagValue(4, tag4Encoding)));
	}

	@Override
	public final void encode(Object umcrashobj, Object umcrashobj2) {
		Owner umcrash = (Owner) umcrashobj;
		ObjectEncoderContext umcrash2 = (ObjectEncoderContext) umcrashobj2;
		throw null;
	}
}
