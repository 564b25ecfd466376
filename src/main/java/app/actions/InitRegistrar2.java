/*
 * Builds six one-entry maps during static initialization, each from FieldTag.class to a BindingKey
 * numbered 1 through 6. Keys 1 to 5 go through MapUtils.unmodifiableCopy, and key 6 goes to d_2.h.
 * Each unmodifiableCopy result becomes the int that guards the next step, so the steps must run in
 * this order. INSTANCE is assigned last, so it exists only after every step succeeds.
 */
package app.actions;

import analytics.AppUtils;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import model.TextBuilder;
import strings.StringHelper;
import util.MapUtils;
import app.util.SdkHelper;

public final class InitRegistrar2 implements ObjectEncoder {
    public static final InitRegistrar2 INSTANCE;

    static {
        String value = "";
        int count = com.google.android.gms.internal.measurement.c1.u();
        // The guard works the same way in every step below. For a count of 7, 7*5 = 35 and 35 % 7
        // = 0, so value stays empty. A zero count throws ArithmeticException.
        if (!(count * 5 % count == 0)) {
            value = AppUtils.decryptStringC(69, 18, value);
        }
        com.google.android.gms.internal.measurement.c1.v(116, 6, value);
        count = MapUtils.unmodifiableCopy(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        value = "";
        // Overflow can flip the guard. A count of 1,000,000,000 makes count*5 wrap to 705,032,704,
        // which leaves a nonzero remainder, so formatPart runs.
        if (count * 5 % count != 0) {
            value = ResourceUtils.formatPart(100, value);
        }
        com.google.android.gms.internal.measurement.c1.v(85, 4, value);
        count = MapUtils.unmodifiableCopy(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        value = "";
        if (count * 3 % count != 0) {
            value = ResourceUtils.formatPart(56, value);
        }
        com.google.android.gms.internal.measurement.c1.v(24, 2, value);
        count = MapUtils.unmodifiableCopy(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        value = "";
        if (count * 2 % count != 0) {
            value = StringHelper.wrap(90, 94, value);
        }
        com.google.android.gms.internal.measurement.c1.v(35, 5, value);
        count = MapUtils.unmodifiableCopy(SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        value = "";
        if (count * 5 % count != 0) {
            value = AppUtils.decryptStringC(107, 87, value);
        }
        com.google.android.gms.internal.measurement.c1.v(18, 4, value);
        count = MapUtils.unmodifiableCopy(SdkHelper.singletonMap(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
        value = "";
        if (count * 4 % count != 0) {
            value = TextBuilder.buildText(91, value);
        }
        com.google.android.gms.internal.measurement.c1.v(7, 4, value);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(6, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar2();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Unless obj is a Payload5 and obj2 an ObjectEncoderContext, these casts raise
        // ClassCastException.
        Payload5 payload5 = (Payload5) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
