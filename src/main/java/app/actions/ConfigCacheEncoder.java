/*
 * Holds one shared encoder for ConfigCache values. Class loading builds four single-entry maps,
 * each from FieldTag to a BindingKey numbered 1 to 4 with the ProbeKey qualifier, in that order.
 * Each map is passed to a helper method.
 */
package app.actions;

public final class ConfigCacheEncoder implements encoders.ObjectEncoder {
   /**
    * One shared instance. The class has no fields, so the instance holds no state.
    */
   public static final ConfigCacheEncoder INSTANCE = new ConfigCacheEncoder();

   static {
      int seed = com.google.android.gms.internal.measurement.c1.u();
      String fallback = "";
      if (seed * 4 % seed != 0) {
         fallback = app.analytics3.AppUtils.decryptStringD(111, "");
      }

      com.google.android.gms.internal.measurement.c1.v(55, 5, fallback);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      // The helper's int result decides which string the following call receives.
      int copy = app.util.AppUtils.unmodifiableCopy(app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding)));
      fallback = "";
      if (copy * 2 % copy != 0) {
         fallback = strings.StringHelper.decodeKeyed(59, 29, "");
      }

      com.google.android.gms.internal.measurement.c1.v(47, 3, fallback);
      copy = app.util.AppUtils.unmodifiableCopy(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
      fallback = "";
      if (copy * 3 % copy != 0) {
         fallback = app.util.ScanHelper.xorWithKey("", 37, 107);
      }

      com.google.android.gms.internal.measurement.c1.v(87, 3, fallback);
      copy = app.util.AppUtils.unmodifiableCopy(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
      fallback = "";
      if (copy * 3 % copy != 0) {
         fallback = app.model3.TextHelper.repeatText(36, 120, "");
      }

      com.google.android.gms.internal.measurement.c1.v(78, 4, fallback);
      // Number 4 is the last map built, and the result of this call is not kept.
      androidx.appcompat.widget.d_2.h(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Both casts run first, so a value that is not a ConfigCache, or a context that is not an
      // ObjectEncoderContext, fails with ClassCastException.
      ConfigCache cache = (ConfigCache) value;
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      throw null;
   }
}
