/*
 * Singleton ObjectEncoder for SchemaFourRecord values; its static initializer builds ProtoField
 * properties for one field with tag 1.
 */
package app.model8;

import codec.FieldSource;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import schema.SchemaSupport;
import strings.StringSupport;

public final class ProtoSchemaFour implements ObjectEncoder {
  public static final ProtoSchemaFour INSTANCE = new ProtoSchemaFour();

  public final void encode(Object value, Object encoderContext) {
    SchemaFourRecord record = (SchemaFourRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties for tag 1.
  static {
    int key = StringSupport.seed();
    // FieldSource.create takes 5 and a string picked by the seed check; the tag is set after
    // create and before build().
    Result2 builder = FieldSource.create(5, key * 5 % key != 0 ? StringSupport.decodeWith(70, "") : "");
    builder.tag = 1;
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
  }
}
