/*
 * Singleton ObjectEncoder for SchemaSixRecord values; its static initializer builds ProtoField
 * properties for tags 1 to 3, each started by a_2.i.
 */
package app.model8;

import codec.CodecSupport;
import counts.CountSupport;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import schema.SchemaSupport;
import scripts.ScriptSupport;

public final class ProtoSchemaSix implements ObjectEncoder {
  public static final ProtoSchemaSix INSTANCE = new ProtoSchemaSix();

  public final void encode(Object value, Object encoderContext) {
    SchemaSixRecord record = (SchemaSixRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties tag by tag; each result feeds the check for the next.
  static {
    int key = CodecSupport.counter();
    // TextTable resolves from app.model8 because it is not imported; its string is used only when
    // key * 4 % key is nonzero.
    Result2 builder = android.support.v4.media.a_2.i(4,
        key * 4 % key == 0 ? "" : TextTable.decode(66, ""));
    builder.tag = 1;
    // CountSupport.measure over each tag's properties yields the key for the next field's string
    // choice, so the three tags must stay in order.
    int key2 = CountSupport.measure(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
    Result2 builder2 = android.support.v4.media.a_2.i(5, key2 * 4 % key2 != 0 ? CodecSupport.decode("", 110, 28) : "");
    builder2.tag = 2;
    int key3 = CountSupport.measure(SchemaSupport.propertiesOf(ProtoField.class, builder2.build()));
    Result2 builder3 = android.support.v4.media.a_2.i(2,
        key3 * 5 % key3 == 0 ? "" : ScriptSupport.decode(51, 79, ""));
    builder3.tag = 3;
    // Only tag 3's properties are handed to d_2.h.
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder3.build()));
  }
}
