/*
 * Provides one shared encoder for StringPref values. Its static block builds three single-entry
 * maps linking FieldTag to BindingKey numbers 1, 2 and 3 with the ProbeKey qualifier. The first
 * two maps go to snapshotCount and the last goes to another helper.
 */
package app.actions;

public final class StringPrefEncoder implements encoders.ObjectEncoder {
   public static final StringPrefEncoder INSTANCE = new StringPrefEncoder();

   static {
      int flags = app.analytics3.AppUtils.getFlagsV();
      String fallback = "";
      if (flags * 3 % flags != 0) {
         fallback = app.model3.TextHelper.repeatText(94, 97, "");
      }

      // This call and its two later repeats each discard the string they return.
      app.analytics3.AppUtils.decryptStringD(5, fallback);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      // The count decides which string the next decryptStringD call receives.
      int count = app.util.SdkHelper.snapshotCount(app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding)));
      fallback = "";
      if (count * 5 % count != 0) {
         fallback = app.util.ScanHelper.xorTransform(33, "");
      }

      app.analytics3.AppUtils.decryptStringD(5, fallback);
      count = app.util.SdkHelper.snapshotCount(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
      fallback = "";
      if (count * 3 % count != 0) {
         fallback = com.google.android.gms.internal.measurement.c1.v(95, 51, "");
      }

      app.analytics3.AppUtils.decryptStringD(5, fallback);
      // Only this last map skips snapshotCount, and its helper's result is dropped.
      androidx.appcompat.widget.d_2.h(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Fails fast with ClassCastException on a value or context of the wrong type.
      StringPref pref = (StringPref) value;
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      throw null;
   }
}
