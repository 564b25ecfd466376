/*
 * Encodes a ProbeRecord into an ObjectEncoderContext as seven values. The static initializer
 * builds one FieldDescriptor per value. Each descriptor pairs a string from c1.v with a property
 * map that holds a FieldTag bound to a BindingKey numbered 1 to 7. encode casts its two arguments
 * and adds each record value under its descriptor, in the same order as those numbers.
 */
package app.actions;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;

import java.util.HashMap;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final FieldDescriptor timestampMillisField;
    public static final FieldDescriptor sourceField;
    public static final FieldDescriptor stateField;
    public static final FieldDescriptor widthPxField;
    public static final FieldDescriptor heightPxField;
    public static final FieldDescriptor marginPxField;
    public static final FieldDescriptor paddingPxField;

    static {
        // Each block reads a code from c1.u and picks the third argument to c1.v by testing code *
        // k % code. With code 7 and k 5, 35 % 7 = 0, so the empty string is passed and the other
        // helper is never called. A nonzero remainder would call that helper instead. A code of
        // zero makes % throw ArithmeticException.
        int code = com.google.android.gms.internal.measurement.c1.u();
        String obf = com.google.android.gms.internal.measurement.c1.v(116, 4, code * 5 % code != 0 ? AppUtils.decryptStringD(69, "") : "");
        // The BindingKey number is the field's tag: 1 here, then 2 through 7 for the following
        // descriptors in declaration order.
        HashMap map = SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE));
        // e_2.h turns the single-entry FieldTag map into the property argument that the descriptor
        // stores with its string.
        timestampMillisField = new FieldDescriptor(obf, androidx.datastore.preferences.protobuf.e_2.h(map));

        int code2 = com.google.android.gms.internal.measurement.c1.u();
        String obf2 = com.google.android.gms.internal.measurement.c1.v(29, 5, code2 * 3 % code2 != 0 ? ResourceUtils.loadValue(29, "") : "");
        HashMap map2 = SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE));
        sourceField = new FieldDescriptor(obf2, androidx.datastore.preferences.protobuf.e_2.h(map2));

        int code3 = com.google.android.gms.internal.measurement.c1.u();
        String obf3 = com.google.android.gms.internal.measurement.c1.v(85, 4, code3 * 4 % code3 != 0 ? TextHelper.formatText(15, 45, "") : "");
        HashMap map3 = SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE));
        stateField = new FieldDescriptor(obf3, androidx.datastore.preferences.protobuf.e_2.h(map3));

        int code4 = com.google.android.gms.internal.measurement.c1.u();
        String obf4 = com.google.android.gms.internal.measurement.c1.v(118, 2, code4 * 2 % code4 != 0 ? TextHelper.formatText(126, 6, "") : "");
        HashMap map4 = SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE));
        widthPxField = new FieldDescriptor(obf4, androidx.datastore.preferences.protobuf.e_2.h(map4));

        int code5 = com.google.android.gms.internal.measurement.c1.u();
        String obf5 = com.google.android.gms.internal.measurement.c1.v(89, 3, code5 * 5 % code5 != 0 ? ScanHelper.xorTransform(54, "") : "");
        HashMap map5 = SdkHelper.singletonMap(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE));
        heightPxField = new FieldDescriptor(obf5, androidx.datastore.preferences.protobuf.e_2.h(map5));

        int code6 = com.google.android.gms.internal.measurement.c1.u();
        String obf6 = com.google.android.gms.internal.measurement.c1.v(121, 5, code6 * 5 % code6 != 0 ? AppUtils.decryptStringD(30, "") : "");
        HashMap map6 = SdkHelper.singletonMap(FieldTag.class, new BindingKey(6, ProbeKey.INSTANCE));
        marginPxField = new FieldDescriptor(obf6, androidx.datastore.preferences.protobuf.e_2.h(map6));

        int code7 = com.google.android.gms.internal.measurement.c1.u();
        String obf7 = com.google.android.gms.internal.measurement.c1.v(81, 2, code7 * 2 % code7 != 0 ? AppUtils.decryptStringC(25, 84, "") : "");
        HashMap map7 = SdkHelper.singletonMap(FieldTag.class, new BindingKey(7, ProbeKey.INSTANCE));
        paddingPxField = new FieldDescriptor(obf7, androidx.datastore.preferences.protobuf.e_2.h(map7));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts run before any value is written, so passing anything other than a ProbeRecord
        // and an ObjectEncoderContext fails with ClassCastException and adds nothing.
        ProbeRecord profileSettings = (ProbeRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        Long timestampMillis = profileSettings.timestamp;
        // Values are added in tag order 1 to 7. owner goes under sourceField and status under
        // stateField. Later, offsetX and offsetY go under marginPxField and paddingPxField.
        objectEncoderContext.add(timestampMillisField, timestampMillis);
        objectEncoderContext.add(sourceField, profileSettings.owner);
        objectEncoderContext.add(stateField, profileSettings.status);
        objectEncoderContext.add(widthPxField, profileSettings.width);
        objectEncoderContext.add(heightPxField, profileSettings.height);
        objectEncoderContext.add(marginPxField, profileSettings.offsetX);
        objectEncoderContext.add(paddingPxField, profileSettings.offsetY);
    }
}
