/*
 * Runs a short chain when the class initializes. It takes the int from TextHelper.fallbackText and
 * passes TextHelper.decorate a string chosen by a remainder test on it. It repeats this with the
 * int from ProtoJsonCodec.unmodifiableCopy over the FieldTag map numbered 1, then hands map 2 to a
 * call whose result is dropped. The shared instance encodes SummaryEvent values.
 */
package app.actions;

import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.script.ProtoJsonCodec;
import app.util.ScanHelper;
import app.util.SdkHelper;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class SummaryEncoder implements ObjectEncoder {
    public static final SummaryEncoder INSTANCE = new SummaryEncoder();

    // Builds the tag map of each field; the decoded strings are not kept.
    static {
        int fallbackValue = TextHelper.fallbackText();
        // A fallbackValue of 0 throws ArithmeticException here and the class fails to initialize.
        // TextHelper is the app.model8 class.
        TextHelper.decorate(3, fallbackValue * 5 % fallbackValue == 0 ? "" : ResourceUtils.applyOffset(109, ""));

        Class<FieldTag> tagClass = FieldTag.class;
        ProbeKey appConfig = ProbeKey.INSTANCE;
        int value = ProtoJsonCodec.unmodifiableCopy(SdkHelper.singletonMap(tagClass, new BindingKey(1, appConfig)));
        // value, derived from map 1, is the divisor, so a zero result stops initialization the
        // same way.
        TextHelper.decorate(3, value * 3 % value == 0 ? "" : ScanHelper.xorTransform(6, ""));

        Class<FieldTag> tagClass2 = FieldTag.class;
        ProbeKey appConfig2 = ProbeKey.INSTANCE;
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(tagClass2, new BindingKey(2, appConfig2)));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        SummaryEvent event = (SummaryEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
