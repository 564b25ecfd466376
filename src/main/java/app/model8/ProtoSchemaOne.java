/*
 * Singleton ObjectEncoder whose input value is a PlaceholderKey; its static initializer builds
 * ProtoField properties for five fields, tags 1 through 5, using SchemaSupport.newField.
 */
package app.model8;

import chars.CharSupport;
import codec.CodecSupport;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import schema.SchemaSupport;
import strings.StringSupport;
import text.TextSupport;

public final class ProtoSchemaOne implements ObjectEncoder {
  public static final ProtoSchemaOne INSTANCE = new ProtoSchemaOne();

  public final void encode(Object value, Object encoderContext) {
    PlaceholderKey placeholderKey = (PlaceholderKey) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties tag by tag; each result feeds the check for the next.
  static {
    int key = CodecSupport.seed();
    // Each newField call takes a string chosen by a check on the previous key, plus two numbers;
    // tag numbers are set afterwards in sequence.
    Result2 builder = SchemaSupport.newField(key * 4 % key == 0 ? ""
        : com.google.android.gms.internal.measurement.c1.v(57, 42, ""), 63, 4);
    builder.tag = 1;
    // b_2.d turns each tag's properties into the key tested before the next field, so the tags
    // must be built in order 1 to 5; moving one step changes every later key.
    int key2 = com.jayway.jsonpath.spi.json.b_2.d(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
    Result2 builder2 = SchemaSupport.newField(key2 * 5 % key2 != 0 ? StringSupport.decode(6, 13, "") : "", 68, 5);
    builder2.tag = 2;
    int key3 = com.jayway.jsonpath.spi.json.b_2.d(SchemaSupport.propertiesOf(ProtoField.class, builder2.build()));
    Result2 builder3 = SchemaSupport.newField(key3 * 5 % key3 != 0 ? TextSupport.decode(80, 75, "") : "", 1, 5);
    builder3.tag = 3;
    int key4 = com.jayway.jsonpath.spi.json.b_2.d(SchemaSupport.propertiesOf(ProtoField.class, builder3.build()));
    // TextTable is not imported, so it resolves from this package, app.model8.
    Result2 builder4 = SchemaSupport.newField(key4 * 4 % key4 == 0 ? "" : TextTable.decode(16, ""), 35, 2);
    builder4.tag = 4;
    int key5 = com.jayway.jsonpath.spi.json.b_2.d(SchemaSupport.propertiesOf(ProtoField.class, builder4.build()));
    Result2 builder5 = SchemaSupport.newField(key5 * 2 % key5 != 0 ? CharSupport.decode(76, 54, "") : "", 95, 4);
    builder5.tag = 5;
    // Only the tag-5 properties reach d_2.h; tags 1 to 4 only feed the key chain.
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder5.build()));
  }
}
