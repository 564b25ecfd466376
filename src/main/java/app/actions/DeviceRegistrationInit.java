/*
 * Provides one shared encoder that, on first class initialization, builds descriptors for field
 * tags 1 to 3 from FieldTag.class, a numbered BindingKey and ProbeKey.INSTANCE. Tags 1 and 2 go
 * through b_2.c, and the resulting keys pick the string given to OutputCodec.decode; tag 3 is
 * handed to d_2.h. encode takes an Event and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.StringTools;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.lists.ListChecks;
import app.output.OutputCodec;

public final class DeviceRegistrationInit implements ObjectEncoder {
	public static final DeviceRegistrationInit INSTANCE = new DeviceRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// With seed 3, 3 * 4 % 3 is 12 % 3 = 0, giving "". A seed of 0 makes % throw
		// ArithmeticException.
		int seed = OutputCodec.key();
		OutputCodec.decode(5, 4, seed * 4 % seed != 0 ? StringTools.altDecode(41, "") : "");
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = androidx.camera.lifecycle.b_2.c(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		OutputCodec.decode(14, 3,
				tag1Key * 4 % tag1Key == 0 ? ""
				: StringTools.altDecode(114, ""));
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = androidx.camera.lifecycle.b_2.c(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		OutputCodec.decode(106, 3, tag2Key * 3 % tag2Key != 0 ? ListChecks.decode(83, 96, "") : "");
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		Event ttg = (Event) obj;
		ObjectEncoderContext ttg2 = (ObjectEncoderContext) obj2;
		throw null;
	}
}
