/*
 * Provides a shared encoder instance for ConfigSix values. At class load it builds maps with
 * BindingKey numbers 1 and 2 under the FieldTag key, both with the ProbeKey qualifier, and passes
 * each map to a helper.
 */
package app.actions;

public final class ConfigSixEncoder implements encoders.ObjectEncoder {
   public static final ConfigSixEncoder INSTANCE = new ConfigSixEncoder();

   static {
      int code = app.util.ScanHelper.getCodeA();
      String fallback = "";
      if (code * 4 % code != 0) {
         fallback = app.model3.TextHelper.repeatText(107, 22, "");
      }

      // The transform's result is not assigned, so only the call itself has effect here.
      app.util.ScanHelper.xorTransform(3, fallback);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      int length = app.messages.FormatMessages.lengthOf(app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding)));
      fallback = "";
      if (length * 4 % length != 0) {
         fallback = app.analytics3.StringCodec.xorStringShifted(110, 20, "");
      }

      app.util.ScanHelper.xorTransform(2, fallback);
      androidx.appcompat.widget.d_2.h(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Arguments of the wrong types fail here with ClassCastException.
      ConfigSix config = (ConfigSix) value;
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      throw null;
   }
}
