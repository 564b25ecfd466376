package app.model8;

import analytics.AppUtils;
import codec.StringShifter;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import messages.ErrorMessages;
import model.TextHelper;
import result.Result2;
import java.util.HashMap;

public final class ProfileSchema implements ObjectEncoder {
    public static final ProfileSchema INSTANCE;
    public static final FieldDescriptor nameKey;
    public static final FieldDescriptor bssidKey;
    public static final FieldDescriptor passwordKey;
    public static final FieldDescriptor securityKey;
    static {
        INSTANCE = new ProfileSchema();
        int seed = TextHelper.getFlags();
        String name = TextHelper.decode(11, 4,
                seed * 2 % seed == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(116, 9, ""));
        Result2 builder = new Result2();
        builder.tag = 1;
        HashMap properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        nameKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = TextHelper.getFlags();
        name = TextHelper.decode(5, 4, seed * 3 % seed != 0 ? AppUtils.decryptStringD(73, "") : "");
        builder = new Result2();
        builder.tag = 2;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        bssidKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = TextHelper.getFlags();
        name = TextHelper.decode(21, 2,
                seed * 5 % seed != 0 ? StringShifter.xorStringShifted(19, 15, "")
                : "");
        builder = new Result2();
        builder.tag = 3;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        passwordKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));

        seed = TextHelper.getFlags();
        name = TextHelper.decode(112, 2, seed * 2 % seed == 0 ? "" : AppUtils.decryptStringC(70, 97, ""));
        builder = new Result2();
        builder.tag = 4;
        properties = ErrorMessages.mapOf(ProtoField.class, builder.build());
        securityKey = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(properties));
    }

    @Override
    public final void encode(Object subject, Object context) {
        Profile profile = (Profile) subject;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        ProfileConfig config = profile.config;
        encoderContext.add(nameKey, config);
        encoderContext.add(bssidKey, profile.bssid);
        encoderContext.add(passwordKey, null);
        encoderContext.add(securityKey, null);
    }
}
