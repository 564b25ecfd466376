/*
 * Encodes a QueryFilter as seven tagged fields through an ObjectEncoderContext. The static
 * initializer builds one FieldDescriptor for each tag from 1 to 7. Each descriptor gets a name
 * from TextHelper.decode and a properties map that links ProtoField.class to a built Result2
 * carrying the tag. encode then adds the filter's values under those descriptors in tag order. The
 * shared INSTANCE has no instance fields, so one encoder serves every call.
 */
package app.model8;

import java.util.HashMap;

import base.StringCodec;
import cipher.StringCipher;
import codec.TextCodec;
import common.Checks;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import helpers.AnnotationMaps;
import result.Result2;

public final class TelemetryEventSchema implements ObjectEncoder {
    public static final TelemetryEventSchema INSTANCE = new TelemetryEventSchema();
    public static final FieldDescriptor FILTER;
    public static final FieldDescriptor TAG_2;
    public static final FieldDescriptor ENABLED;
    public static final FieldDescriptor TAG_4;
    public static final FieldDescriptor RANGE;
    public static final FieldDescriptor LOWER;
    public static final FieldDescriptor UPPER;

    static {
        // For any nonzero seed, key * 4 % key is 0, so the empty string is passed to
        // TextHelper.decode. For example, a seed of 7 gives 28 % 7 = 0. A seed of zero would make
        // the remainder throw ArithmeticException.
        int key = TextHelper.seed();
        String name = TextHelper.decode(1, key * 4 % key != 0 ? StringCipher.decode(58, 28, "") : "");
        Result2 builder = new Result2();
        // The tag set on the builder is the field number stored in the descriptor's properties.
        // Descriptors keep distinct tags, here 1 to 7 in declaration order.
        builder.tag = 1;
        HashMap map = AnnotationMaps.mapOf(ProtoField.class, builder.build());
        FILTER = new FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(map));
        int key1 = TextHelper.seed();
        String name1 = TextHelper.decode(2,
                key1 * 3 % key1 == 0 ? "" : TextCodec.decode(81, 91, ""));
        Result2 builder1 = new Result2();
        builder1.tag = 2;
        HashMap map1 = AnnotationMaps.mapOf(ProtoField.class, builder1.build());
        TAG_2 = new FieldDescriptor(name1, androidx.datastore.preferences.protobuf.e_2.h(map1));
        int key2 = TextHelper.seed();
        String name2 = TextHelper.decode(6, key2 * 2 % key2 != 0 ? Checks.decode(41, 80, "") : "");
        Result2 builder2 = new Result2();
        builder2.tag = 3;
        HashMap map2 = AnnotationMaps.mapOf(ProtoField.class, builder2.build());
        ENABLED = new FieldDescriptor(name2, androidx.datastore.preferences.protobuf.e_2.h(map2));
        int key3 = TextHelper.seed();
        String name3 = TextHelper.decode(3, key3 * 2 % key3 != 0 ? TextCodec.decode(66, 101, "") : "");
        Result2 builder3 = new Result2();
        builder3.tag = 4;
        HashMap map3 = AnnotationMaps.mapOf(ProtoField.class, builder3.build());
        TAG_4 = new FieldDescriptor(name3, androidx.datastore.preferences.protobuf.e_2.h(map3));
        int key4 = TextHelper.seed();
        String name4 = TextHelper.decode(3, key4 * 5 % key4 == 0 ? "" : StringCodec.decode(99, ""));
        Result2 builder4 = new Result2();
        builder4.tag = 5;
        HashMap map4 = AnnotationMaps.mapOf(ProtoField.class, builder4.build());
        RANGE = new FieldDescriptor(name4, androidx.datastore.preferences.protobuf.e_2.h(map4));
        int key5 = TextHelper.seed();
        String name5 = TextHelper.decode(3,
                key5 * 2 % key5 != 0 ? Checks.decode(49, 50, "") : "");
        Result2 builder5 = new Result2();
        builder5.tag = 6;
        HashMap map5 = AnnotationMaps.mapOf(ProtoField.class, builder5.build());
        LOWER = new FieldDescriptor(name5, androidx.datastore.preferences.protobuf.e_2.h(map5));
        int key6 = TextHelper.seed();
        String name6 = TextHelper.decode(1,
                key6 * 3 % key6 == 0 ? ""
                : StringCipher.decode(123, 7, ""));
        Result2 builder6 = new Result2();
        builder6.tag = 7;
        HashMap map6 = AnnotationMaps.mapOf(ProtoField.class, builder6.build());
        UPPER = new FieldDescriptor(name6, androidx.datastore.preferences.protobuf.e_2.h(map6));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // These casts throw ClassCastException if the caller passes anything other than a
        // QueryFilter and an ObjectEncoderContext.
        QueryFilter queryFilter = (QueryFilter) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ItemSource itemSource = queryFilter.filter;
        // filter, enabled, range, lower and upper are read straight from the QueryFilter with no
        // null checks.
        objectEncoderContext.add(FILTER, itemSource);
        // Tags 2 and 4 are always given null rather than a value from the filter.
        objectEncoderContext.add(TAG_2, null);
        objectEncoderContext.add(ENABLED, queryFilter.enabled);
        objectEncoderContext.add(TAG_4, null);
        objectEncoderContext.add(RANGE, queryFilter.range);
        objectEncoderContext.add(LOWER, queryFilter.lower);
        objectEncoderContext.add(UPPER, queryFilter.upper);
    }
}
