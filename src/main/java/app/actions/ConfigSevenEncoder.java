/*
 * Holds one shared encoder for ConfigSeven values. Its static initialiser prepares three
 * single-entry maps, binding FieldTag to BindingKey numbers 1, 2 and 3 in that order, all with the
 * ProbeKey qualifier.
 */
package app.actions;

public final class ConfigSevenEncoder implements encoders.ObjectEncoder {
   public static final ConfigSevenEncoder INSTANCE = new ConfigSevenEncoder();

   static {
      int code = app.util.ScanHelper.getCodeC();
      String fallback = "";
      if (code * 2 % code != 0) {
         fallback = app.model8.TextHelper.decodeSegment(123, "");
      }

      app.util.ScanHelper.xorWithKey(fallback, 126, 2);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      // Each map is created fresh and holds exactly one entry, keyed by the FieldTag class object.
      int count = com.jayway.jsonpath.spi.json.b_2.d(app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding)));
      fallback = "";
      if (count * 2 % count != 0) {
         fallback = app.util.ScanHelper.xorTransform(70, "");
      }

      app.util.ScanHelper.xorWithKey(fallback, 34, 4);
      count = com.jayway.jsonpath.spi.json.b_2.d(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
      fallback = "";
      if (count * 5 % count != 0) {
         fallback = app.analytics3.AppUtils.decryptStringD(103, "");
      }

      app.util.ScanHelper.xorWithKey(fallback, 60, 3);
      // Number 3 ends the sequence, and nothing from this call is stored.
      androidx.appcompat.widget.d_2.h(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // The casts check both argument types before anything else in the method runs.
      ConfigSeven config = (ConfigSeven) value;
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      throw null;
   }
}
