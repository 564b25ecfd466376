/*
 * Encoder for ConfigBuilder payloads whose static initializer builds six ProtoField annotations
 * tagged 1 to 6. Each step calls ErrorMessages.fieldBuilder with a string and two numbers, sets
 * the tag, builds the field and wraps it with ErrorMessages.annotationMap. b_2.d turns each map
 * into an int that selects the next string argument, chaining the steps in order, and the sixth
 * map is passed to d_2.h.
 */
package app.model8;

import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.Result2;

public final class MetricEncoderConfig implements ObjectEncoder {
    /**
     * Created first, before the static block, because static initializers run in source order.
     */
    public static final MetricEncoderConfig INSTANCE = new MetricEncoderConfig();

    static {
        int flags = app.util.ScanHelper.getCodeC();
        String a1 = "";
        if (flags * 2 % flags != 0) {
            a1 = app.analytics3.AppUtils.decryptStringD(14, "");
        }

        // Here the string comes first and the numbers after it, unlike the builder helpers in the
        // other encoders; the number pairs run 124/4, 60/3, 22/5, 81/2, 38/4, 76/5.
        Result2 builder = app.errors.ErrorMessages.fieldBuilder(a1, 124, 4);
        builder.tag = 1;
        ProtoField decoded = builder.build();
        HashMap m1 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded);

        // Each count is used only for the check that picks the next string; the map it came from
        // is not used again.
        int used = com.jayway.jsonpath.spi.json.b_2.d(m1);
        String a2 = "";
        if (used * 5 % used != 0) {
            a2 = TextHelper.rotateText(71, "");
        }

        Result2 builder2 = app.errors.ErrorMessages.fieldBuilder(a2, 60, 3);
        builder2.tag = 2;
        ProtoField d2 = builder2.build();
        HashMap m2 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d2);

        int size3 = com.jayway.jsonpath.spi.json.b_2.d(m2);
        String a3 = "";
        if (size3 * 3 % size3 != 0) {
            a3 = TextHelper.rotateText(1, "");
        }

        Result2 builder3 = app.errors.ErrorMessages.fieldBuilder(a3, 22, 5);
        builder3.tag = 3;
        ProtoField d3 = builder3.build();
        HashMap m3 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d3);

        int count4 = com.jayway.jsonpath.spi.json.b_2.d(m3);
        String a4 = "";
        if (count4 * 2 % count4 != 0) {
            a4 = app.actions.AppUtils.xorStringShifted(30, 58, "");
        }

        Result2 builder4 = app.errors.ErrorMessages.fieldBuilder(a4, 81, 2);
        builder4.tag = 4;
        ProtoField d4 = builder4.build();
        HashMap m4 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d4);

        int count5 = com.jayway.jsonpath.spi.json.b_2.d(m4);
        String a5 = "";
        if (count5 * 3 % count5 != 0) {
            a5 = app.strings.StringHelper.shiftString(121, 109, "");
        }

        Result2 builder5 = app.errors.ErrorMessages.fieldBuilder(a5, 38, 4);
        builder5.tag = 5;
        ProtoField d5 = builder5.build();
        HashMap m5 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d5);

        int count6 = com.jayway.jsonpath.spi.json.b_2.d(m5);
        String a6 = "";
        if (count6 * 2 % count6 != 0) {
            a6 = app.util.ScanHelper.xorWithKey("", 61, 14);
        }

        Result2 builder6 = app.errors.ErrorMessages.fieldBuilder(a6, 76, 5);
        builder6.tag = 6;
        ProtoField d6 = builder6.build();
        HashMap m6 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d6);
        androidx.appcompat.widget.d_2.h(m6);
    }


    @Override
    public final void encode(Object payload, Object encoder) {
        // Payloads that are not ConfigBuilder, or encoders that are not ObjectEncoderContext,
        // throw ClassCastException here.
        ConfigBuilder cb = (ConfigBuilder) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }


}
