/*
 * During static initialization, chains five guarded steps. The first guard reads
 * StringShifter.fallbackValue, and each later guard reads SessionJsonAdapter.unmodifiableCount of
 * a one-entry map from FieldTag.class to BindingKey 1 through 4. Each step chooses whether a
 * helper string or the empty string is passed to StringShifter.xorStringShifted. Map 5 goes to
 * d_2.h, and INSTANCE, the shared Payload7 encoder, is set last.
 */
package app.actions;

import app.crypto.StringShifter;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import strings.StringHelper;
import text.TextHelper;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.util.SessionJsonAdapter;

public final class InitRegistrar5 implements ObjectEncoder {
    public static final InitRegistrar5 INSTANCE;

    static {
        String value = "";
        int count = StringShifter.fallbackValue();
        // A count of 3 gives 6 % 3 = 0, which takes the empty branch. A count of 0 throws
        // ArithmeticException.
        if (count * 2 % count == 0) {
            value = "";
        } else {
            value = TextHelper.decorate(38, 42, value);
        }
        StringShifter.xorStringShifted(2, 82, value);
        count = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(1, ProbeKey.INSTANCE)));
        // From here on, helpers receive a literal empty string rather than value, so no step's
        // input depends on the previous step's string.
        if (count * 2 % count != 0) {
            value = com.google.android.gms.internal.measurement.c1.v(16, 59, "");
        } else {
            value = "";
        }
        StringShifter.xorStringShifted(5, 92, value);
        count = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, ProbeKey.INSTANCE)));
        // On overflow, a count of 1,000,000,000 wraps count*5 to 705,032,704. That leaves a
        // nonzero remainder, which selects StringHelper.wrap.
        if (count * 5 % count != 0) {
            value = StringHelper.wrap(65, 54, "");
        } else {
            value = "";
        }
        StringShifter.xorStringShifted(6, 125, value);
        count = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(3, ProbeKey.INSTANCE)));
        if (count * 4 % count == 0) {
            value = "";
        } else {
            value = ResourceUtils.formatPart(67, "");
        }
        StringShifter.xorStringShifted(2, 114, value);
        count = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(FieldTag.class, new BindingKey(4, ProbeKey.INSTANCE)));
        if (count * 5 % count != 0) {
            value = ScanHelper.xorTransform(101, "");
        } else {
            value = "";
        }
        StringShifter.xorStringShifted(3, 102, value);
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(FieldTag.class, new BindingKey(5, ProbeKey.INSTANCE)));
        INSTANCE = new InitRegistrar5();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Payload7 payload7 = (Payload7) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
