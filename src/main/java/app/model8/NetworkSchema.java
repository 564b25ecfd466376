package app.model8;

import analytics.AppUtils;
import codec.StringShifter;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import messages.ErrorMessages;
import java.util.HashMap;
import result.Result2;
import strings.StringHelper;
import app.util.ScanHelper;

public final class NetworkSchema implements ObjectEncoder {
    public static final NetworkSchema INSTANCE = new NetworkSchema();
    public static final FieldDescriptor firstKey;
    public static final FieldDescriptor secondKey;
    public static final FieldDescriptor thirdKey;
    public static final FieldDescriptor fourthKey;
    public static final FieldDescriptor fifthKey;
    public static final FieldDescriptor sixthKey;
    public static final FieldDescriptor seventhKey;
    public static final FieldDescriptor eighthKey;
    public static final FieldDescriptor ninthKey;
    public static final FieldDescriptor tenthKey;
    public static final FieldDescriptor eleventhKey;
    public static final FieldDescriptor twelfthKey;
    public static final FieldDescriptor thirteenthKey;
    public static final FieldDescriptor fourteenthKey;

    static {
        int seed = AppUtils.getFlagsV();
        String name = AppUtils.decryptStringD(4, seed * 3 % seed == 0 ? "" : StringHelper.decode(80, 103, ""));
        Result2 builder = new Result2();
        builder.tag = 1;
        HashMap properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        firstKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(2, seed * 5 % seed != 0 ? ScanHelper.xorTransform(55, "") : "");
        builder = new Result2();
        builder.tag = 2;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        secondKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(2, seed * 5 % seed != 0 ? ScanHelper.xorTransform(55, "") : "");
        builder = new Result2();
        builder.tag = 3;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        thirdKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(2, seed * 5 % seed == 0 ? "" : StringShifter.xorStringShifted(9, 119, ""));
        builder = new Result2();
        builder.tag = 4;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        fourthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(1, seed * 5 % seed == 0 ? "" : ScanHelper.xorWithKey("", 29, 60));
        builder = new Result2();
        builder.tag = 5;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        fifthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(5, seed * 4 % seed == 0 ? "" : StringHelper.decode(118, 3, ""));
        builder = new Result2();
        builder.tag = 6;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        sixthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(2, seed * 3 % seed != 0 ? AppUtils.decryptStringC(113, 40, "") : "");
        builder = new Result2();
        builder.tag = 7;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        seventhKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(4, seed * 4 % seed == 0 ? "" : ScanHelper.xorWithKey("", 46, 73));
        builder = new Result2();
        builder.tag = 8;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        eighthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(1, seed * 4 % seed == 0 ? "" : StringHelper.decode(122, 46, ""));
        builder = new Result2();
        builder.tag = 9;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        ninthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(4, seed * 4 % seed == 0 ? "" : StringShifter.xorStringShifted(16, 45, ""));
        builder = new Result2();
        builder.tag = 10;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        tenthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(4, seed * 4 % seed == 0 ? "" : ScanHelper.xorTransform(60, ""));
        builder = new Result2();
        builder.tag = 11;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        eleventhKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(2, seed * 3 % seed == 0 ? "" : TextCodec.decode(125, ""));
        builder = new Result2();
        builder.tag = 12;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        twelfthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(3, seed * 2 % seed == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(102, 120, ""));
        builder = new Result2();
        builder.tag = 13;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        thirteenthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = AppUtils.getFlagsV();
        name = AppUtils.decryptStringD(5, seed * 5 % seed != 0 ? AppUtils.decryptStringC(25, 40, "") : "");
        builder = new Result2();
        builder.tag = 14;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        fourteenthKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));
    }

    @Override
    public final void encode(Object o, Object o2) {
        NetworkInfo subject = (NetworkInfo) o;
        ObjectEncoderContext enc = (ObjectEncoderContext) o2;
        String first = subject.first;
        enc.add(firstKey, first);
        enc.add(secondKey, subject.second);
        enc.add(thirdKey, null);
        enc.add(fourthKey, subject.fourth);
        enc.add(fifthKey, subject.fifth);
        enc.add(sixthKey, null);
        enc.add(seventhKey, null);
        enc.add(eighthKey, subject.eighth);
        enc.add(ninthKey, subject.ninth);
        enc.add(tenthKey, subject.tenth);
        enc.add(eleventhKey, subject.eleventh);
        enc.add(twelfthKey, subject.twelfth);
        enc.add(thirteenthKey, subject.thirteenth);
        enc.add(fourteenthKey, subject.fourteenth);
    }
}
