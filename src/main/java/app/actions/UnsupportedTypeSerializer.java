/*
 * Rejects every value it is given by throwing an EncodingException whose message ends with the
 * value's canonical class name.
 */
package app.actions;

public final class UnsupportedTypeSerializer implements encoders.ObjectEncoder {
   public static final UnsupportedTypeSerializer INSTANCE = new UnsupportedTypeSerializer();

   @Override
   public final void encode(Object value, Object context) {
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      // String.valueOf turns a null canonical name, as for anonymous or local classes, into
      // "null". A null value throws NullPointerException here.
      String typeName = String.valueOf(value.getClass().getCanonicalName());
      int seed = strings.StringHelper.getSeed();
      String prefix = "";
      if (seed * 5 % seed != 0) {
         prefix = app.model8.TextHelper.decodeSegment(113, "");
      }

      prefix = strings.StringHelper.decodeKeyed(2, 104, prefix);
      String message = typeName.length() != 0 ? prefix.concat(typeName) : new String(prefix);
      throw new encoders.EncodingException(message);
   }
}
