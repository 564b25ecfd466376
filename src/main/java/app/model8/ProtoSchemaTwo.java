/*
 * Singleton ObjectEncoder for SchemaTwoRecord values; its static initializer builds ProtoField
 * properties for tags 1 to 3 through FieldFactory.create, seeded by c1.u.
 */
package app.model8;

import codec.FieldFactory;
import codec.MapDigest;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import schema.SchemaSupport;
import scripts.ScriptSupport;
import text.TextSupport;

public final class ProtoSchemaTwo implements ObjectEncoder {
  public static final ProtoSchemaTwo INSTANCE = new ProtoSchemaTwo();

  public final void encode(Object value, Object encoderContext) {
    SchemaTwoRecord record = (SchemaTwoRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties tag by tag; each result feeds the check for the next.
  static {
    int key = com.google.android.gms.internal.measurement.c1.u();
    // The two numbers differ per field (10 and 3, then 49 and 5, then 93 and 4); the string comes
    // from a decode call only when the check on the key has a nonzero remainder.
    Result2 builder = FieldFactory.create(10, 3,
        key * 4 % key == 0 ? "" : ScriptSupport.decode(85, 29, ""));
    builder.tag = 1;
    // MapDigest.digest of each field's properties seeds the check for the next field.
    int key2 = MapDigest.digest(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
    Result2 builder2 = FieldFactory.create(49, 5,
        key2 * 4 % key2 != 0 ? TextSupport.decode(29, 89, "") : "");
    builder2.tag = 2;
    int key3 = MapDigest.digest(SchemaSupport.propertiesOf(ProtoField.class, builder2.build()));
    Result2 builder3 = FieldFactory.create(93, 4,
        key3 * 2 % key3 == 0 ? ""
        : com.google.android.gms.internal.measurement.c1.v(49, 27, ""));
    builder3.tag = 3;
    // The tag-3 properties are the only ones passed on to d_2.h.
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder3.build()));
  }
}
