/*
 * Provides one shared encoder whose class initializer builds descriptors for field tags 1 to 5,
 * each from FieldTag.class, a BindingKey with that number and ProbeKey.INSTANCE. TagKeys.keyOf
 * turns tags 1 to 4 into int keys, and each key picks the string passed to ActionCodec.decode. Tag
 * 5 goes to d_2.h instead. encode accepts an EmptyHolderC and an ObjectEncoderContext.
 */
package app.actions;

import common.Descriptors;
import app.common.StringTools;
import app.common.TagKeys;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.lists.ListChecks;
import app.output.OutputCodec;

public final class AccountRegistrationInit implements ObjectEncoder {
	/**
	 * Assigned before the static block runs, because static initializers execute in source order.
	 */
	public static final AccountRegistrationInit INSTANCE = new AccountRegistrationInit();

	// Builds a descriptor for each field tag; the decoded strings are discarded.
	static {
		// The seed only picks an argument. With seed 6, 6 * 5 % 6 is 30 % 6 = 0, so the empty
		// string is passed. A seed of 0 makes % throw ArithmeticException, and the class then
		// fails to initialize.
		int seed = ActionCodec.key();
		ActionCodec.decode(6, 100,
				seed * 5 % seed == 0 ? ""
				: com.google.android.gms.internal.measurement.c1.v(33, 108, ""));
		Class<FieldTag> tag1Type = FieldTag.class;
		ProbeKey tag1Encoding = ProbeKey.INSTANCE;
		int tag1Key = TagKeys.keyOf(Descriptors.describe(tag1Type, new BindingKey(1, tag1Encoding)));
		ActionCodec.decode(5, 107, tag1Key * 2 % tag1Key == 0 ? "" : OutputCodec.decode(55, 1, ""));
		Class<FieldTag> tag2Type = FieldTag.class;
		ProbeKey tag2Encoding = ProbeKey.INSTANCE;
		int tag2Key = TagKeys.keyOf(Descriptors.describe(tag2Type, new BindingKey(2, tag2Encoding)));
		ActionCodec.decode(2, 7,
				tag2Key * 5 % tag2Key != 0 ? OutputCodec.decode(10, 66, "") : "");
		Class<FieldTag> tag3Type = FieldTag.class;
		ProbeKey tag3Encoding = ProbeKey.INSTANCE;
		int tag3Key = TagKeys.keyOf(Descriptors.describe(tag3Type, new BindingKey(3, tag3Encoding)));
		ActionCodec.decode(3, 48, tag3Key * 4 % tag3Key != 0 ? StringTools.decode("", 36, 28) : "");
		Class<FieldTag> tag4Type = FieldTag.class;
		ProbeKey tag4Encoding = ProbeKey.INSTANCE;
		int tag4Key = TagKeys.keyOf(Descriptors.describe(tag4Type, new BindingKey(4, tag4Encoding)));
		ActionCodec.decode(3, 92, tag4Key * 2 % tag4Key != 0 ? ListChecks.decode(113, 10, "") : "");
		Class<FieldTag> tag5Type = FieldTag.class;
		ProbeKey tag5Encoding = ProbeKey.INSTANCE;
		androidx.appcompat.widget.d_2.h(Descriptors.describe(tag5Type, new BindingKey(5, tag5Encoding)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		EmptyHolderC gate = (EmptyHolderC) obj;
		ObjectEncoderContext fetchRequirement = (ObjectEncoderContext) obj2;
		// Both casts run first, so an argument of another type fails with ClassCastException
		// before the throw.
		throw null;
	}
}
