/*
 * Exposes one shared encoder for CountSnapshot values. The static initialiser builds three maps
 * binding FieldTag to BindingKey numbers 1 to 3 with the ProbeKey qualifier. The size variable is
 * reused to hold the helper result for each of the first two maps.
 */
package app.actions;

public final class CountSnapshotEncoder implements encoders.ObjectEncoder {
   public static final CountSnapshotEncoder INSTANCE = new CountSnapshotEncoder();

   static {
      int flags = app.analytics3.AppUtils.getFlagsL();
      String fallback = "";
      if (flags * 3 % flags != 0) {
         fallback = app.util.ScanHelper.xorTransform(49, "");
      }

      // The result of this call is not kept. The three such calls differ only in their numeric
      // arguments and input string.
      app.analytics3.AppUtils.decryptStringC(6, 96, fallback);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      int size = app.messages.FormatMessages.sizeOf(app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding)));
      fallback = "";
      if (size * 5 % size != 0) {
         fallback = app.model8.TextHelper.decodeSegment(66, "");
      }

      app.analytics3.AppUtils.decryptStringC(4, 12, fallback);
      size = app.messages.FormatMessages.sizeOf(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
      fallback = "";
      if (size * 2 % size != 0) {
         fallback = strings.StringHelper.decodeKeyed(87, 61, "");
      }

      app.analytics3.AppUtils.decryptStringC(5, 44, fallback);
      // The third map goes to a different helper, and its result is not used.
      androidx.appcompat.widget.d_2.h(app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
   }

   @Override
   public final void encode(Object value, Object context) {
      // The casts validate the value and context types before the method continues.
      CountSnapshot snapshot = (CountSnapshot) value;
      encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
      throw null;
   }
}
