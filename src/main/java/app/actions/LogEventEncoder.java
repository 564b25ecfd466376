/*
 * Encodes a ConfigSnapshot as fourteen named fields through an ObjectEncoderContext. The static
 * initializer builds one FieldDescriptor per public field, in declaration order. For each one it
 * gets an int from StringCodec.fallbackCode and uses a remainder test on it to choose an empty
 * string or a helper result. It passes that string to StringCodec.decryptCode to get the field
 * name, and pairs the name with a value derived from a FieldTag map whose BindingKey number runs
 * from 1 to 14. encode then adds snapshot values under those descriptors in the same order,
 * passing null for three of them.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.analytics3.StringCodec;
import app.model3.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import l2.StringHelper;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
    /**
     * Holds no state; all per-field data lives in the static descriptors, which every encode call
     * shares.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    /**
     * The Java field names are not the encoded names. Each encoded name is the decryptCode result
     * that the static block passes to the FieldDescriptor constructor.
     */
    public static final FieldDescriptor appId;
    public static final FieldDescriptor clientId;
    public static final FieldDescriptor deviceId;
    public static final FieldDescriptor eventCode;
    public static final FieldDescriptor eventTime;
    public static final FieldDescriptor sessionId;
    public static final FieldDescriptor networkType;
    public static final FieldDescriptor osVersion;
    public static final FieldDescriptor platform;
    public static final FieldDescriptor locale;
    public static final FieldDescriptor timezone;
    public static final FieldDescriptor productName;
    public static final FieldDescriptor bundleId;
    public static final FieldDescriptor extension;

    // Each descriptor is built from a decoded name and the tag map of its field.
    static {
        // s is reused for every descriptor, and both branches of each if assign it before
        // decryptCode reads it.
        String s;
        int fallbackCode = StringCodec.fallbackCode();
        // fallbackCode is fetched again before every descriptor. A zero throws
        // ArithmeticException, fails class initialization and leaves every descriptor unset. For
        // example, 9*2 = 18 and 18 % 9 == 0, which picks the empty string.
        if (fallbackCode * 2 % fallbackCode != 0) {
            s = StringHelper.wrapText(74, 15, "");
        } else {
            s = "";
        }
        String name = StringCodec.decryptCode(4, 37, s);
        Class<FieldTag> tagClass = FieldTag.class;
        ProbeKey appConfig = ProbeKey.INSTANCE;
        HashMap map = SdkHelper.singletonMap(tagClass, new BindingKey(1, appConfig));
        // The second constructor argument is derived from the map. The BindingKey number, 1 here,
        // goes up by one per descriptor to match declaration order.
        appId = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        // This block tests == 0 and puts the empty string first, which selects the same way as the
        // != 0 blocks.
        if (fallbackCode * 2 % fallbackCode == 0) {
            s = "";
        } else {
            s = AppUtils.decryptStringC(11, 52, "");
        }
        name = StringCodec.decryptCode(5, 90, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(2, appConfig));
        clientId = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 2 % fallbackCode != 0) {
            s = TextHelper.formatText(28, 87, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(1, 97, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(3, appConfig));
        deviceId = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        // With multiplier 5 and fallbackCode 858993460, the product 4294967300 wraps to 4 in int,
        // and 4 % 858993460 == 4, so the helper branch runs. Without overflow the remainder is 0.
        if (fallbackCode * 5 % fallbackCode != 0) {
            s = StringCodec.decryptCode(26, 110, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(6, 27, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(4, appConfig));
        eventCode = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 2 % fallbackCode != 0) {
            s = ScanHelper.xorTransform(6, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(3, 7, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(5, appConfig));
        eventTime = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 5 % fallbackCode != 0) {
            s = ScanHelper.xorWithKey("", 119, 109);
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(5, 47, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(6, appConfig));
        sessionId = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        // This is the == 0 form again, with the same selection as the != 0 form.
        if (fallbackCode * 4 % fallbackCode == 0) {
            s = "";
        } else {
            s = StringCodec.decryptCode(18, 20, "");
        }
        name = StringCodec.decryptCode(5, 21, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(7, appConfig));
        networkType = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 2 % fallbackCode != 0) {
            s = AppUtils.decryptStringC(38, 93, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(3, 73, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(8, appConfig));
        osVersion = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 3 % fallbackCode != 0) {
            s = com.google.android.gms.internal.measurement.c1.v(98, 10, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(3, 79, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(9, appConfig));
        platform = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 4 % fallbackCode != 0) {
            s = StringCodec.decryptCode(34, 50, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(3, 38, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(10, appConfig));
        locale = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 3 % fallbackCode != 0) {
            s = AppUtils.decryptStringD(99, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(3, 62, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(11, appConfig));
        timezone = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 3 % fallbackCode != 0) {
            s = ScanHelper.xorWithKey("", 32, 82);
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(3, 34, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(12, appConfig));
        productName = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        if (fallbackCode * 5 % fallbackCode != 0) {
            s = AppUtils.decryptStringC(125, 38, "");
        } else {
            s = "";
        }
        name = StringCodec.decryptCode(1, 51, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(13, appConfig));
        bundleId = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));

        fallbackCode = StringCodec.fallbackCode();
        // This is the == 0 form, as for clientId and networkType.
        if (fallbackCode * 3 % fallbackCode == 0) {
            s = "";
        } else {
            s = com.google.android.gms.internal.measurement.c1.v(44, 73, "");
        }
        name = StringCodec.decryptCode(2, 16, s);
        tagClass = FieldTag.class;
        appConfig = ProbeKey.INSTANCE;
        map = SdkHelper.singletonMap(tagClass, new BindingKey(14, appConfig));
        extension = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // An argument that is not a ConfigSnapshot fails here with ClassCastException before any
        // field is added.
        ConfigSnapshot configSnapshot = (ConfigSnapshot) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Values pair with descriptors by position, not by name. For example, appId takes the
        // snapshot's name and clientId takes its type.
        String appIdValue = configSnapshot.name;
        objectEncoderContext.add(appId, appIdValue);
        objectEncoderContext.add(clientId, configSnapshot.type);
        // deviceId, sessionId and networkType are given null on every call, whatever the snapshot
        // holds.
        objectEncoderContext.add(deviceId, null);
        objectEncoderContext.add(eventCode, configSnapshot.title);
        objectEncoderContext.add(eventTime, configSnapshot.description);
        objectEncoderContext.add(sessionId, null);
        objectEncoderContext.add(networkType, null);
        objectEncoderContext.add(osVersion, configSnapshot.config);
        objectEncoderContext.add(platform, configSnapshot.label);
        // The adds follow the order in which the descriptors were built, BindingKey numbers 1 to
        // 14. A reordering should keep the two sequences aligned.
        objectEncoderContext.add(locale, configSnapshot.enabled);
        objectEncoderContext.add(timezone, configSnapshot.visible);
        objectEncoderContext.add(productName, configSnapshot.testMode);
        objectEncoderContext.add(bundleId, configSnapshot.sequenceNumber);
        objectEncoderContext.add(extension, configSnapshot.eventCount);
    }
}
