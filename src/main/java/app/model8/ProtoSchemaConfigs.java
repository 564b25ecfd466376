/*
 * Encodes a ConfigsRecord through an ObjectEncoderContext as three fields. The static initializer
 * builds one FieldDescriptor per field, pairing a name string with the ProtoField properties for
 * tag 1, 2 or 3. encode then adds mapping, count and entry under those descriptors.
 */
package app.model8;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import java.util.HashMap;
import schema.SchemaSupport;
import strings.StringSupport;

public final class ProtoSchemaConfigs implements ObjectEncoder {
  public static final ProtoSchemaConfigs INSTANCE = new ProtoSchemaConfigs();
  public static final FieldDescriptor CONFIG_ONE;
  public static final FieldDescriptor CONFIG_THREE;
  public static final FieldDescriptor CONFIG_TWO;

  /**
   * The value must be a ConfigsRecord and the context an ObjectEncoderContext, or the casts throw
   * ClassCastException; fields are added in tag order 1, 2, 3, although the constants are declared
   * in a different order.
   */
  public final void encode(Object value, Object encoderContext) {
    ConfigsRecord record = (ConfigsRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    QueryFilter object = record.mapping;
    context.add(CONFIG_ONE, object);
    context.add(CONFIG_TWO, record.count);
    context.add(CONFIG_THREE, record.entry);
  }

  static {
    int key = com.google.android.gms.internal.measurement.c1.u();
    // codeA becomes CONFIG_ONE's name; the check on key only decides which string goes in as the
    // last argument.
    String codeA = com.google.android.gms.internal.measurement.c1.v(57, 2,
        key * 5 % key != 0 ? StringSupport.decode(83, 124, "") : "");
    Result2 builder = new Result2();
    // Tag 1 pairs with the CONFIG_ONE slot that encode uses for mapping; the next two blocks
    // repeat the pattern with tags 2 and 3 for count and entry.
    builder.tag = 1;
    HashMap map = SchemaSupport.propertiesOf(ProtoField.class, builder.build());
    CONFIG_ONE = new FieldDescriptor(codeA, androidx.datastore.preferences.protobuf.e_2.h(map));
    int key2 = com.google.android.gms.internal.measurement.c1.u();
    String codeB = com.google.android.gms.internal.measurement.c1.v(96, 2,
        key2 * 4 % key2 == 0 ? "" : StringSupport.decode(10, 20, ""));
    Result2 builder2 = new Result2();
    builder2.tag = 2;
    HashMap map2 = SchemaSupport.propertiesOf(ProtoField.class, builder2.build());
    CONFIG_TWO = new FieldDescriptor(codeB, androidx.datastore.preferences.protobuf.e_2.h(map2));
    int key3 = com.google.android.gms.internal.measurement.c1.u();
    String codeC = com.google.android.gms.internal.measurement.c1.v(7, 5,
        key3 * 5 % key3 == 0 ? "" : StringSupport.decodeWith(123, ""));
    Result2 builder3 = new Result2();
    builder3.tag = 3;
    HashMap map3 = SchemaSupport.propertiesOf(ProtoField.class, builder3.build());
    CONFIG_THREE = new FieldDescriptor(codeC, androidx.datastore.preferences.protobuf.e_2.h(map3));
  }
}
