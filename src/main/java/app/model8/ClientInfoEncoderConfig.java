/*
 * Encoder for PlaceholderD payloads whose static initializer builds five ProtoField annotations,
 * tagged 1 through 5, in a strict chain. Each Result2 comes from d_2.g with two fixed numbers and
 * a string, gets its tag, and is built and wrapped by ErrorMessages.annotationMap.
 * SessionJsonAdapter.entryCount on that map decides the next string argument, and the last map
 * goes to d_2.h.
 */
package app.model8;

import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.Result2;

public final class ClientInfoEncoderConfig implements ObjectEncoder {
    /**
     * Constructed before the static block runs, so the instance exists while the annotation maps
     * are still being built.
     */
    public static final ClientInfoEncoderConfig INSTANCE = new ClientInfoEncoderConfig();

    static {
        int flags = app.actions.AppUtils.fallbackValue();
        String part1 = "";
        if (flags * 3 % flags != 0) {
            part1 = TextHelper.rotateText(89, "");
        }

        Result2 r1 = androidx.appcompat.widget.d_2.g(5, 107, part1);
        r1.tag = 1;
        ProtoField p1 = r1.build();
        HashMap m1 = app.errors.ErrorMessages.annotationMap(ProtoField.class, p1);

        // Each later step reads the previous map, which is why the five blocks cannot be reordered
        // or run independently.
        int s2 = app.util.SessionJsonAdapter.entryCount(m1);
        String part2 = "";
        if (s2 * 5 % s2 != 0) part2 = app.util.ScanHelper.xorTransform(12, "");
        Result2 r2 = androidx.appcompat.widget.d_2.g(2, 121, part2);
        r2.tag = 2;
        ProtoField p2 = r2.build();
        HashMap m2 = app.errors.ErrorMessages.annotationMap(ProtoField.class, p2);

        int s3 = app.util.SessionJsonAdapter.entryCount(m2);
        String part3 = "";
        if (s3 * 2 % s3 != 0) part3 = app.util.ScanHelper.xorTransform(67, "");
        Result2 r3 = androidx.appcompat.widget.d_2.g(5, 59, part3);
        r3.tag = 3;
        ProtoField p3 = r3.build();
        HashMap m3 = app.errors.ErrorMessages.annotationMap(ProtoField.class, p3);

        int s4 = app.util.SessionJsonAdapter.entryCount(m3);
        String part4 = "";
        if (s4 * 4 % s4 != 0) part4 = app.analytics3.AppUtils.decryptStringD(1, "");
        Result2 r4 = androidx.appcompat.widget.d_2.g(5, 31, part4);
        r4.tag = 4;
        ProtoField p4 = r4.build();
        HashMap m4 = app.errors.ErrorMessages.annotationMap(ProtoField.class, p4);

        int s5 = app.util.SessionJsonAdapter.entryCount(m4);
        String part5 = "";
        if (s5 * 4 % s5 != 0) part5 = app.actions.AppUtils.xorStringShifted(42, 73, "");
        Result2 r5 = androidx.appcompat.widget.d_2.g(5, 88, part5);
        r5.tag = 5;
        ProtoField p5 = r5.build();
        HashMap m5 = app.errors.ErrorMessages.annotationMap(ProtoField.class, p5);
        androidx.appcompat.widget.d_2.h(m5);
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // A value that is not a PlaceholderD, or an encoder that is not an ObjectEncoderContext,
        // fails here with ClassCastException.
        PlaceholderD ph = (PlaceholderD) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
