/*
 * Encoder for UnusedPlaceholder payloads whose static initializer builds five ProtoField
 * annotations, tagged 1 to 5, in a fixed chain. Each step creates a Result2 builder with
 * SessionJsonAdapter.checkAndCreate, sets its tag, builds the ProtoField and wraps it with
 * ErrorMessages.annotationMap. SdkHelper.snapshotCount turns that map into an int that decides the
 * string given to the next builder, so the steps only work in this order. The fifth map is handed
 * to d_2.h.
 */
package app.model8;

import java.util.HashMap;

import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.proto.Result2;

public final class AttachmentEncoderConfig implements ObjectEncoder {
        /**
         * Created before the static block below runs, because static initializers execute in
         * source order; every caller shares this one instance.
         */
        public static final AttachmentEncoderConfig INSTANCE = new AttachmentEncoderConfig();

        static {
            int flags = app.analytics3.AppUtils.getFlagsV();
            String part1 = "";
            if (flags * 4 % flags != 0) {
                part1 = app.analytics3.AppUtils.decryptStringC(3, 87, "");
            }

            // The first argument differs per step (2, 3, 5, 1, 3), while the tag set on each
            // builder rises by one from 1 to 5.
            Result2 builder = app.util.SessionJsonAdapter.checkAndCreate(2, part1);
            builder.tag = 1;
            ProtoField decoded = builder.build();
            HashMap m1 = app.errors.ErrorMessages.annotationMap(ProtoField.class, decoded);

            int v2 = app.util.SdkHelper.snapshotCount(m1);
            String part2 = "";
            if (v2 * 5 % v2 != 0) {
                part2 = app.analytics3.AppUtils.decryptStringC(21, 105, "");
            }
            Result2 builder2 = app.util.SessionJsonAdapter.checkAndCreate(3, part2);
            builder2.tag = 2;
            ProtoField d2 = builder2.build();
            HashMap m2 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d2);

            int v3 = app.util.SdkHelper.snapshotCount(m2);
            String part3 = "";
            if (v3 * 5 % v3 != 0) {
                part3 = com.google.android.gms.internal.measurement.c1.v(89, 111, "");
            }
            Result2 b2 = app.util.SessionJsonAdapter.checkAndCreate(5, part3);
            b2.tag = 3;
            ProtoField d3 = b2.build();
            HashMap m3 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d3);

            int v5 = app.util.SdkHelper.snapshotCount(m3);
            String part5 = "";
            if (v5 * 2 % v5 != 0) {
                part5 = TextHelper.rotateText(93, "");
            }
            Result2 b3 = app.util.SessionJsonAdapter.checkAndCreate(1, part5);
            b3.tag = 4;
            ProtoField d4 = b3.build();
            HashMap m4 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d4);

            int v6 = app.util.SdkHelper.snapshotCount(m4);
            String part6 = "";
            if (v6 * 4 % v6 != 0) {
                part6 = app.util.ScanHelper.xorTransform(11, "");
            }
            Result2 b4 = app.util.SessionJsonAdapter.checkAndCreate(3, part6);
            b4.tag = 5;
            ProtoField d5 = b4.build();
            HashMap m5 = app.errors.ErrorMessages.annotationMap(ProtoField.class, d5);
            androidx.appcompat.widget.d_2.h(m5);
        }


        @Override
        public final void encode(Object payload, Object encoder) {
            // Both casts fail with ClassCastException when given a payload or encoder of another
            // type.
            UnusedPlaceholder up = (UnusedPlaceholder) payload;
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            throw null;
        }
}
