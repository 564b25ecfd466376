/*
 * Encoder for ReservedC payloads whose class initializer builds six ProtoField annotations tagged
 * 1 to 6. Each step gets a Result2 from SdkHelper.createBuilder with two numbers and a string,
 * sets the tag, builds it and wraps it with ErrorMessages.annotationMap. AppUtils.unmodifiableCopy
 * turns each map into an int that selects the next step's string, so the steps depend on one
 * another in sequence; the sixth map is passed to d_2.h.
 */
package app.model8;

import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.Result2;

public final class EventEncoderConfig implements ObjectEncoder {
    /**
     * Static fields and blocks initialize in source order, so this instance is built before the
     * six annotation maps.
     */
    public static final EventEncoderConfig INSTANCE = new EventEncoderConfig();

    static {
        int prime = com.google.android.gms.internal.measurement.c1.u();
        String part1 = "";
        if (prime * 3 % prime != 0) {
            part1 = app.util.ScanHelper.xorWithKey("", 106, 63);
        }

        // The first two createBuilder arguments change per step, for example 67 and 4 here and 44
        // and 3 next, while the tags still rise by one each step.
        Result2 builder = app.util.SdkHelper.createBuilder(67, 4, part1);
        builder.tag = 1;
        HashMap set = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder.build());

        int s2flags = app.util.AppUtils.unmodifiableCopy(set);
        String part2 = "";
        if (s2flags * 3 % s2flags != 0) {
            part2 = app.strings.StringHelper.shiftString(90, 110, "");
        }
        Result2 builder2 = app.util.SdkHelper.createBuilder(44, 3, part2);
        builder2.tag = 2;
        HashMap w2 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder2.build());

        int s3 = app.util.AppUtils.unmodifiableCopy(w2);
        String part3 = "";
        if (s3 * 3 % s3 != 0) {
            part3 = app.analytics3.AppUtils.decryptStringC(88, 35, "");
        }
        Result2 builder3 = app.util.SdkHelper.createBuilder(44, 5, part3);
        builder3.tag = 3;
        HashMap w3 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder3.build());

        int s4 = app.util.AppUtils.unmodifiableCopy(w3);
        String part4 = "";
        if (s4 * 5 % s4 != 0) {
            part4 = app.actions.AppUtils.xorStringShifted(86, 47, "");
        }
        Result2 builder4 = app.util.SdkHelper.createBuilder(4, 2, part4);
        builder4.tag = 4;
        HashMap w4 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder4.build());

        int s5 = app.util.AppUtils.unmodifiableCopy(w4);
        String part5 = "";
        if (s5 * 4 % s5 != 0) {
            part5 = TextHelper.rotateText(71, "");
        }
        Result2 builder5 = app.util.SdkHelper.createBuilder(31, 4, part5);
        builder5.tag = 5;
        HashMap w5 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder5.build());

        int s6 = app.util.AppUtils.unmodifiableCopy(w5);
        String part6 = "";
        if (s6 * 4 % s6 != 0) {
            part6 = app.actions.AppUtils.xorStringShifted(103, 112, "");
        }
        Result2 builder6 = app.util.SdkHelper.createBuilder(116, 3, part6);
        builder6.tag = 6;
        HashMap w6 = app.errors.ErrorMessages.annotationMap(ProtoField.class, builder6.build());
        // Only this last map reaches d_2.h; each earlier map serves just to feed the next count.
        androidx.appcompat.widget.d_2.h(w6);
    }


    @Override
    public final void encode(Object payload, Object encoder) {
        // Both casts throw ClassCastException for values of other types.
        ReservedC reserved = (ReservedC) payload;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

}
