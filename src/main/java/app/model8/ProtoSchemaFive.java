/*
 * Singleton ObjectEncoder for SchemaFiveRecord values; its static initializer builds ProtoField
 * properties for tags 1 and 2.
 */
package app.model8;

import chars.CharSupport;
import codec.CodecSupport;
import counts.CountSupport;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import schema.SchemaSupport;

public final class ProtoSchemaFive implements ObjectEncoder {
  public static final ProtoSchemaFive INSTANCE = new ProtoSchemaFive();

  public final void encode(Object value, Object encoderContext) {
    SchemaFiveRecord record = (SchemaFiveRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties tag by tag; each result feeds the check for the next.
  static {
    int key = CodecSupport.counter();
    Result2 builder = android.support.v4.media.a_2.i(5,
        key * 2 % key == 0 ? "" : CharSupport.decode(60, 7, ""));
    builder.tag = 1;
    // key2 comes from CountSupport.measure over the tag-1 properties, so the tag-2 string choice
    // depends on the first field; swapping the steps would change what gets measured.
    int key2 = CountSupport.measure(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
    Result2 builder2 = android.support.v4.media.a_2.i(3,
        key2 * 3 % key2 == 0 ? "" : CodecSupport.decode("", 16, 50));
    builder2.tag = 2;
    // Only the tag-2 properties are passed on to d_2.h; the tag-1 properties serve only to derive
    // key2.
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder2.build()));
  }
}
