/*
 * Singleton ObjectEncoder for SchemaEightRecord values; its static initializer builds ProtoField
 * properties for a single field with tag 1.
 */
package app.model8;

import codec.CodecSupport;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import schema.SchemaSupport;
import strings.StringSupport;

public final class ProtoSchemaEight implements ObjectEncoder {
  public static final ProtoSchemaEight INSTANCE = new ProtoSchemaEight();

  public final void encode(Object value, Object encoderContext) {
    SchemaEightRecord record = (SchemaEightRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties for tag 1.
  static {
    int key = CodecSupport.seed();
    // newField receives a string chosen by the seed check plus the numbers 21 and 5; the built
    // properties are handed to d_2.h and are not kept in any field of this class.
    Result2 builder = SchemaSupport.newField(key * 2 % key != 0 ? StringSupport.decode(95, 74, "")
        : "", 21, 5);
    builder.tag = 1;
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
  }
}
