/*
 * Provides one shared encoder for EighthPayload values. Loading the class runs a fixed sequence of
 * helper calls. Four of them receive strings chosen by remainder tests. Field tags 1 to 4 of
 * FieldTag are wrapped in single-entry maps, and the map for tag 4 goes to a final call whose
 * result is ignored. encode casts both arguments before it stops.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.text.StringHelper;
import app.util.SdkHelper;

public final class EighthEncoder implements encoders.ObjectEncoder
{
    /**
     * The instance is shared by all callers and holds no state, so one object serves every encode
     * call.
     */
    public static final EighthEncoder INSTANCE = new EighthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // Each divisor is checked against zero by nothing here. If f0, e1, e2 or e3 is zero, the
        // remainder throws ArithmeticException and the class fails to initialize. For f0 = 7, 35 %
        // 7 = 0, so the empty branch is taken.
        final int f0 = StringHelper.computeBase();
        String encrypted = ((f0 * 5 % f0 != 0) ? AppUtils.decryptStringC(66, 14, "") : "");
        StringHelper.joinIndexed(5, 48, encrypted);

        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        // A new single-entry map is built for each field number, because every call takes exactly
        // one FieldTag-to-BindingKey pair.
        final int e1 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        encrypted = ((e1 * 2 % e1 != 0) ? com.google.android.gms.internal.measurement.c1.v(30, 108, "") : "");
        StringHelper.joinIndexed(3, 74, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int e2 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
        encrypted = ((e2 * 5 % e2 != 0) ? com.google.android.gms.internal.measurement.c1.v(73, 2, "") : "");
        StringHelper.joinIndexed(5, 26, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        final int e3 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(3, config)));
        encrypted = ((e3 * 5 % e3 != 0) ? AppUtils.decryptStringD(13, "") : "");
        StringHelper.joinIndexed(5, 69, encrypted);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(4, config)));
    }

    @Override
    public final void encode(final Object o, final Object context) {
        // An argument of another type throws ClassCastException here, before the context cast
        // runs.
        EighthPayload payload = (EighthPayload) o;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
