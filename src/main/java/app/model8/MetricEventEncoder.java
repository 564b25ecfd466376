/*
 * Encoder singleton for MetricEvent values. Its static initializer builds three field descriptors
 * numbered 1 to 3 and describes each with a ProtoField annotation through
 * FieldDescriptors.describe.
 */
package app.model8;

import cipher.CharCipher;
import descriptors.FieldDescriptors;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;

public final class MetricEventEncoder implements ObjectEncoder {
    public static final MetricEventEncoder INSTANCE = new MetricEventEncoder();

    static {
        int seed = CharCipher.seed();
        Result2 builder = FieldDescriptors.builder(seed * 2 % seed != 0
                ? com.google.android.gms.internal.measurement.c1.v(89, 72, "") : "",
                109, 5);
        // Sets the field number carried by this descriptor's ProtoField annotation.
        builder.tag = 1;
        // The hash of this description is used only in the conditional that picks the next
        // builder's name argument.
        int hash = com.jayway.jsonpath.spi.json.b_2.d(FieldDescriptors.describe(ProtoField.class, builder.build()));
        Result2 builder2 = FieldDescriptors.builder(hash * 5 % hash == 0 ? "" : CharCipher.decode(29, ""), 29, 2);
        builder2.tag = 2;
        int hash2 = com.jayway.jsonpath.spi.json.b_2.d(FieldDescriptors.describe(ProtoField.class, builder2.build()));
        Result2 builder3 = FieldDescriptors.builder(hash2 * 5 % hash2 == 0 ? "" : TextHelper.decode(97, ""), 115, 2);
        builder3.tag = 3;
        // The third description is passed on without a hash, because no later builder reads one.
        androidx.appcompat.widget.d_2.h(FieldDescriptors.describe(ProtoField.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        MetricEvent metricEvent = (MetricEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
