/*
 * Singleton ObjectEncoder for SchemaSevenRecord values; its static initializer builds ProtoField
 * properties for tags 1 to 3 through FieldFactory.create.
 */
package app.model8;

import codec.CodecSupport;
import codec.FieldFactory;
import codec.MapDigest;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import glyphs.GlyphSupport;
import schema.SchemaSupport;

public final class ProtoSchemaSeven implements ObjectEncoder {
  public static final ProtoSchemaSeven INSTANCE = new ProtoSchemaSeven();

  public final void encode(Object value, Object encoderContext) {
    SchemaSevenRecord record = (SchemaSevenRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties tag by tag; each result feeds the check for the next.
  static {
    int key = com.google.android.gms.internal.measurement.c1.u();
    // FieldFactory.create takes two numbers and a string picked by the check on key, which comes
    // from c1.u.
    Result2 builder = FieldFactory.create(93, 5,
        key * 3 % key != 0 ? com.google.android.gms.internal.measurement.c1.v(81, 34, "")
        : "");
    builder.tag = 1;
    // MapDigest.digest condenses the tag-1 properties into key2, so each field's string choice
    // depends on the field before it.
    int key2 = MapDigest.digest(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
    Result2 builder2 = FieldFactory.create(29, 3, key2 * 2 % key2 == 0 ? "" : CodecSupport.decode("", 45, 68));
    builder2.tag = 2;
    int key3 = MapDigest.digest(SchemaSupport.propertiesOf(ProtoField.class, builder2.build()));
    Result2 builder3 = FieldFactory.create(41, 4, key3 * 5 % key3 == 0 ? "" : GlyphSupport.decode(82, ""));
    builder3.tag = 3;
    // The tag-3 properties are the only ones passed to d_2.h.
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder3.build()));
  }
}
