/*
 * Singleton ObjectEncoder for SchemaNineRecord values; its static initializer builds ProtoField
 * properties for tags 1 and 2 from plain Result2 builders.
 */
package app.model8;

import chars.CharSupport;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import schema.SchemaSupport;
import text.TextSupport;

public final class ProtoSchemaNine implements ObjectEncoder {
  public static final ProtoSchemaNine INSTANCE = new ProtoSchemaNine();

  public final void encode(Object value, Object encoderContext) {
    SchemaNineRecord record = (SchemaNineRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties tag by tag; each result feeds the check for the next.
  static {
    int key = TextSupport.seed();
    // The result of this decode call is discarded, and the builders below start empty rather than
    // from it.
    TextSupport.decode(5, 35, key * 2 % key == 0 ? "" : CharSupport.decode(82, 113, ""));
    Result2 builder = new Result2();
    builder.tag = 1;
    // b_2.e reduces the tag-1 properties to key2, which picks the string for the next discarded
    // decode call.
    int key2 = android.support.v4.media.b_2.e(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
    TextSupport.decode(5, 58, key2 * 2 % key2 == 0 ? "" : TextSupport.decode(68, 89, ""));
    Result2 builder2 = new Result2();
    builder2.tag = 2;
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder2.build()));
  }
}
