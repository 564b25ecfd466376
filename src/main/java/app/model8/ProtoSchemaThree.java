/*
 * Singleton ObjectEncoder for SchemaThreeRecord values; its static initializer builds ProtoField
 * properties for seven fields, tags 1 to 7, each begun by b_2.f with a number and a string.
 */
package app.model8;

import chars.CharSupport;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import result.Result2;
import glyphs.GlyphSupport;
import schema.SchemaSupport;
import text.TextSupport;

public final class ProtoSchemaThree implements ObjectEncoder {
  public static final ProtoSchemaThree INSTANCE = new ProtoSchemaThree();

  public final void encode(Object value, Object encoderContext) {
    SchemaThreeRecord record = (SchemaThreeRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  // Builds the field properties tag by tag; each result feeds the check for the next.
  static {
    int key = GlyphSupport.seed();
    // b_2.f gets 2 for most fields, 6 for tag 4 and 3 for tag 7; the string comes from a
    // GlyphSupport, CharSupport or TextSupport decode call only when the check's remainder is
    // nonzero.
    Result2 builder = com.jayway.jsonpath.spi.json.b_2.f(2,
        key * 3 % key != 0 ? GlyphSupport.decode(87, "") : "");
    builder.tag = 1;
    // android.support.v4.media.b_2.i folds the tag-1 properties into key2; the chain runs on
    // through key7, so the tags have to be built strictly in order.
    int key2 = android.support.v4.media.b_2.i(SchemaSupport.propertiesOf(ProtoField.class, builder.build()));
    Result2 builder2 = com.jayway.jsonpath.spi.json.b_2.f(2,
        key2 * 5 % key2 != 0 ? CharSupport.decode(74, 3, "") : "");
    builder2.tag = 2;
    int key3 = android.support.v4.media.b_2.i(SchemaSupport.propertiesOf(ProtoField.class, builder2.build()));
    Result2 builder3 = com.jayway.jsonpath.spi.json.b_2.f(2,
        key3 * 3 % key3 == 0 ? "" : CharSupport.decode(52, 2, ""));
    builder3.tag = 3;
    int key4 = android.support.v4.media.b_2.i(SchemaSupport.propertiesOf(ProtoField.class, builder3.build()));
    Result2 builder4 = com.jayway.jsonpath.spi.json.b_2.f(6,
        key4 * 4 % key4 != 0 ? GlyphSupport.decode(49, "") : "");
    builder4.tag = 4;
    int key5 = android.support.v4.media.b_2.i(SchemaSupport.propertiesOf(ProtoField.class, builder4.build()));
    Result2 builder5 = com.jayway.jsonpath.spi.json.b_2.f(2,
        key5 * 5 % key5 == 0 ? "" : TextSupport.decode(126, 25, ""));
    builder5.tag = 5;
    int key6 = android.support.v4.media.b_2.i(SchemaSupport.propertiesOf(ProtoField.class, builder5.build()));
    Result2 builder6 = com.jayway.jsonpath.spi.json.b_2.f(2,
        key6 * 3 % key6 != 0 ? TextSupport.decode(122, 121, "") : "");
    builder6.tag = 6;
    int key7 = android.support.v4.media.b_2.i(SchemaSupport.propertiesOf(ProtoField.class, builder6.build()));
    // Tag 7 ends the chain: its key comes from tag 6, and its properties are not reduced further.
    Result2 builder7 = com.jayway.jsonpath.spi.json.b_2.f(3,
        key7 * 5 % key7 != 0 ? CharSupport.decode(72, 11, "") : "");
    builder7.tag = 7;
    // Only tag 7's properties reach d_2.h; tags 1 to 6 serve only to derive keys.
    androidx.appcompat.widget.d_2.h(SchemaSupport.propertiesOf(ProtoField.class, builder7.build()));
  }
}
