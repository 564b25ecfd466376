/*
 * Encoder singleton for StubKey values. Its static initializer builds four field descriptors
 * tagged 1 to 4 and describes each with a ProtoField annotation via FieldDescriptors.describe.
 */
package app.model8;

import cipher.CharCipher;
import descriptors.FieldDescriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import format.FormatMessages;
import result.Result2;
import textcodec.TextDecoder;

public final class TraceEventEncoder implements ObjectEncoder {
    public static final TraceEventEncoder INSTANCE = new TraceEventEncoder();

    static {
        int seed = TextDecoder.seed();
        Result2 builder = android.support.v4.media.a_2.h(2, 67,
                seed * 4 % seed == 0 ? ""
                : TextDecoder.decode(79, ""));
        builder.tag = 1;
        // Each checksum is used only by the conditional that chooses the next builder's string
        // argument, which chains the descriptor steps in sequence.
        int checksum = FormatMessages.checksum(FieldDescriptors.describe(ProtoField.class, builder.build()));
        Result2 builder2 = android.support.v4.media.a_2.h(2, 33,
                checksum * 2 % checksum != 0 ? TextDecoder.decode(64, "") : "");
        builder2.tag = 2;
        int checksum2 = FormatMessages.checksum(FieldDescriptors.describe(ProtoField.class, builder2.build()));
        Result2 builder3 = android.support.v4.media.a_2.h(2, 37,
                checksum2 * 4 % checksum2 == 0 ? "" : CharCipher.decodeMixed("", 102, 16));
        builder3.tag = 3;
        int checksum3 = FormatMessages.checksum(FieldDescriptors.describe(ProtoField.class, builder3.build()));
        Result2 builder4 = android.support.v4.media.a_2.h(5, 32,
                checksum3 * 2 % checksum3 != 0 ? com.google.android.gms.internal.measurement.c1.v(122, 1, "")
                : "");
        builder4.tag = 4;
        // The last description is passed on without a checksum, because no further builder depends
        // on it.
        androidx.appcompat.widget.d_2.h(FieldDescriptors.describe(ProtoField.class, builder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        StubKey stubKey = (StubKey) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
