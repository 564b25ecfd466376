/*
 * Supplies a single shared encoder for ConfigK values. At class load it builds two one-entry maps
 * from FieldTag to BindingKey, numbered 1 and 2 with the ProbeKey qualifier, and passes each map
 * to a helper.
 */
package app.actions;

public final class ConfigKEncoder implements encoders.ObjectEncoder {
   public static final ConfigKEncoder INSTANCE = new ConfigKEncoder();

   static {
      int code = app.util.ScanHelper.getCodeA();
      String fallback = "";
      if (code * 3 % code != 0) {
         fallback = app.analytics3.AppUtils.decryptStringD(57, "");
      }

      app.util.ScanHelper.xorTransform(5, fallback);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      // The length returned here feeds the guard below, which picks the string for the next
      // xorTransform call.
      int length = app.messages.FormatMessages.lengthOf(app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding)));
      fallback = "";
      if (length * 5 % length != 0) {
         fallback = app.analytics3.AppUtils.decryptStringD(57, "");
      }

      app.util.ScanHelper.xorTransform(5, fallback);
      androidx.appcompat.widget.d_2.h(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A value of the wrong type fails at this cast with ClassCastException.
      ConfigK config = (ConfigK) value;
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      throw null;
   }
}
