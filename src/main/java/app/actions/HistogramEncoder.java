/*
 * Calls StringCodec.decryptCode five times when the class initializes, each time with two fixed
 * ints and a string picked by a remainder test on the int obtained just before. The first int
 * comes from StringCodec.fallbackCode. The next four come from
 * SessionJsonAdapter.unmodifiableCount over FieldTag maps built with BindingKey numbers 1 to 4.
 * The fifth map is passed to a call whose result is discarded. The shared instance encodes
 * EmptyMarker values.
 */
package app.actions;

import app.analytics3.StringCodec;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.util.ScanHelper;
import app.util.SdkHelper;
import app.util.SessionJsonAdapter;
import l2.StringHelper;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class HistogramEncoder implements ObjectEncoder {
    public static final HistogramEncoder INSTANCE = new HistogramEncoder();

    // Builds the tag map of each field; the decoded strings are not kept.
    static {
        int fallbackCode = StringCodec.fallbackCode();
        // With fallbackCode 7, 7*5 = 35 and 35 % 7 == 0, so decryptCode gets the empty string.
        // Only a zero divisor (which throws ArithmeticException) or an overflowing product leads
        // elsewhere.
        StringCodec.decryptCode(4, 48, fallbackCode * 5 % fallbackCode != 0 ? ScanHelper.xorTransform(121, "") : "");
        Class<FieldTag> tagClass = FieldTag.class;
        ProbeKey configManager = ProbeKey.INSTANCE;
        // The count is the divisor of the next test, so each decryptCode call depends on the map
        // built just before it.
        int size = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(tagClass, new BindingKey(1, configManager)));
        StringCodec.decryptCode(4, 70, size * 4 % size == 0 ? "" : ResourceUtils.applyOffset(123, ""));
        Class<FieldTag> tagClass2 = FieldTag.class;
        ProbeKey configManager2 = ProbeKey.INSTANCE;
        int size2 = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(tagClass2, new BindingKey(2, configManager2)));
        StringCodec.decryptCode(5, 114, size2 * 2 % size2 == 0 ? "" : AppUtils.decryptStringC(41, 42, ""));
        Class<FieldTag> tagClass3 = FieldTag.class;
        ProbeKey configManager3 = ProbeKey.INSTANCE;
        int size3 = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(tagClass3, new BindingKey(3, configManager3)));
        StringCodec.decryptCode(1, 8, size3 * 2 % size3 != 0 ? StringHelper.wrapText(21, 85, "") : "");
        Class<FieldTag> tagClass4 = FieldTag.class;
        ProbeKey configManager4 = ProbeKey.INSTANCE;
        int size4 = SessionJsonAdapter.unmodifiableCount(SdkHelper.singletonMap(tagClass4, new BindingKey(4, configManager4)));
        StringCodec.decryptCode(4, 14, size4 * 2 % size4 != 0 ? AppUtils.decryptStringD(116, "") : "");
        Class<FieldTag> tagClass5 = FieldTag.class;
        ProbeKey configManager5 = ProbeKey.INSTANCE;
        // No decryptCode call follows the fifth map.
        androidx.appcompat.widget.d_2.h(SdkHelper.singletonMap(tagClass5, new BindingKey(5, configManager5)));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // An argument that is not an EmptyMarker fails here with ClassCastException.
        EmptyMarker marker = (EmptyMarker) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
