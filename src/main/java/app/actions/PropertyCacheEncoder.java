/*
 * Offers a single shared encoder for PropertyCache values. Class initialisation creates three
 * one-entry maps from FieldTag to BindingKey numbered 1, 2 and 3, each with the ProbeKey
 * qualifier. The count returned by the helper for the first two maps decides which string the
 * following repeatText call receives.
 */
package app.actions;

public final class PropertyCacheEncoder implements encoders.ObjectEncoder {
   public static final PropertyCacheEncoder INSTANCE = new PropertyCacheEncoder();

   static {
      int length = app.model3.TextHelper.getDefaultLength();
      String fallback = "";
      if (length * 2 % length != 0) {
         fallback = app.util.ScanHelper.xorWithKey("", 75, 71);
      }

      // The result of repeatText is discarded here and at the two later calls.
      app.model3.TextHelper.repeatText(66, 5, fallback);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      int count = androidx.camera.lifecycle.b_2.c(app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding)));
      fallback = "";
      if (count * 2 % count != 0) {
         fallback = app.analytics3.AppUtils.decryptStringD(50, "");
      }

      app.model3.TextHelper.repeatText(102, 5, fallback);
      count = androidx.camera.lifecycle.b_2.c(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
      fallback = "";
      if (count * 3 % count != 0) {
         fallback = strings.StringHelper.decodeKeyed(61, 51, "");
      }

      app.model3.TextHelper.repeatText(4, 4, fallback);
      androidx.appcompat.widget.d_2.h(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A value that is not a PropertyCache fails at this cast with ClassCastException.
      PropertyCache cache = (PropertyCache) value;
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      throw null;
   }
}
