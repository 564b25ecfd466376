package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.text.StringHelper;
import app.util.SdkHelper;

/**
 * Supplies the shared encoder for ServiceLocator objects. Loading the class makes seven rounds of
 * helper calls. Each round builds a FieldTag map for field numbers 1 through 6, takes a count from
 * it, and feeds a string picked by a remainder test into StringHelper.joinIndexed. Field 7's map
 * goes to one final call. encode only casts its arguments.
 */
public final class FifthEncoder implements encoders.ObjectEncoder {
    public static final FifthEncoder INSTANCE = new FifthEncoder();

    // The modulo checks are never true for a non-zero value, so only empty strings are passed on.
    static {
        // The base value is the divisor for the first test. A zero base throws ArithmeticException
        // during class initialization.
        final int f0 = StringHelper.computeBase();
        String encrypted0 = ((f0 * 5 % f0 != 0) ? AppUtils.decryptStringD(39, "") : "");
        StringHelper.joinIndexed(2, 93, encrypted0);

        Class<FieldTag> annotationType = FieldTag.class;
        ProbeKey config = ProbeKey.INSTANCE;
        // The same tag class and config instance are reused for every map; only the BindingKey
        // number changes, rising from 1 to 7 in order.
        int c1 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(1, config)));
        // This test is written the other way round, with == 0 choosing the empty string, but it
        // selects the same branch as the != 0 form used elsewhere. For c1 = 3, 6 % 3 = 0, so the
        // string is empty.
        String encrypted3 = ((c1 * 2 % c1 == 0) ? "" : AppUtils.decryptStringC(100, 82, ""));
        StringHelper.joinIndexed(2, 28, encrypted3);

        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        int c2 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(2, config)));
        String encrypted4 = ((c2 * 4 % c2 != 0) ? AppUtils.decryptStringD(78, "") : "");
        StringHelper.joinIndexed(5, 96, encrypted4);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        int c3 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(3, config)));
        // Here the non-empty branch would come from ResourceUtils.appendPadding rather than one of
        // the AppUtils or TextHelper calls. With c3 = 4, 8 % 4 = 0, so it is not taken.
        String encrypted5 = (c3 * 2 % c3 == 0 ? "" : ResourceUtils.appendPadding(107, ""));
        StringHelper.joinIndexed(5, 3, encrypted5);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        int c4 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(4, config)));
        // For c4 = 5, 15 % 5 = 0, so TextHelper.padWith is skipped and joinIndexed receives the
        // empty string.
        String encrypted6 = (c4 * 3 % c4 != 0 ? TextHelper.padWith(4, 73, "") : "");
        StringHelper.joinIndexed(5, 78, encrypted6);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        int c5 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(5, config)));
        String encrypted7 = ((c5 * 2 % c5 != 0) ? TextHelper.padWith(107, 54, "") : "");
        StringHelper.joinIndexed(3, 126, encrypted7);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        int c6 = android.support.v4.media.b_2.e(SdkHelper.singletonMap(annotationType, new BindingKey(6, config)));
        String encrypted8 = ((c6 * 3 % c6) != 0 ? TextHelper.padWith(22, 109, "") : "");
        StringHelper.joinIndexed(5, 10, encrypted8);
        annotationType = FieldTag.class;
        config = ProbeKey.INSTANCE;
        // Field 7 gets no remainder test; its map is passed straight on, and nothing is done with
        // any result.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(annotationType, new BindingKey(7, config)));
    }

    @Override
    public final void encode(final Object object, final Object context) {
        // A ServiceLocator is required; any other object throws ClassCastException.
        ServiceLocator locator = (ServiceLocator) object;
        encoders.ObjectEncoderContext encoderContext = (encoders.ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
