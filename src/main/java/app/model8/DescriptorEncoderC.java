/*
 * Declares a singleton ObjectEncoder for BaseMeasurementHelper values, set up by a static block
 * that chains six ProtoField tag maps. Each TagBuilder comes from ErrorMessages.newBuilder with a
 * string and two numbers, gets tags 1 through 6 in turn, and is mapped with ProtoField.class. The
 * code returned for each map decides whether the next builder gets the empty string or a decoded
 * one.
 */
package app.model8;

import app.core.CodeUtils;
import app.data.ErrorMessages;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.model3.TextHelper;
import app.result.TagBuilder;
import app.support.AppUtils;
import app.util.ScanHelper;

public final class DescriptorEncoderC implements ObjectEncoder {
    public static final DescriptorEncoderC INSTANCE = new DescriptorEncoderC();

    static {
        int i = ScanHelper.getCodeC();
        // Every later condition uses the code of the previous map, so inserting or reordering a
        // builder changes which string each later step receives.
        TagBuilder h = ErrorMessages.newBuilder((i * 2) % i != 0 ? StringTable.decode(118, "") : "", 57, 2);
        h.tag = 1;
        int e = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.mapOf(ProtoField.class, h.build()));
        TagBuilder h2 = ErrorMessages.newBuilder((e * 3) % e != 0 ? ScanHelper.xorTransform(44, "") : "", 79, 5);
        h2.tag = 2;
        int i2 = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.mapOf(ProtoField.class, h2.build()));
        TagBuilder h3 = ErrorMessages.newBuilder((i2 * 5) % i2 != 0 ? ScanHelper.xorTransform(18, "") : "", 94, 5);
        h3.tag = 3;
        int i3 = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.mapOf(ProtoField.class, h3.build()));
        TagBuilder h4 = ErrorMessages.newBuilder((i3 * 3) % i3 != 0 ? CodeUtils.unscramble(61, 71, "") : "", 35, 5);
        h4.tag = 4;
        int i4 = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.mapOf(ProtoField.class, h4.build()));
        TagBuilder h5 = ErrorMessages.newBuilder((i4 * 2) % i4 == 0 ? "" : TextHelper.decode(68, 108, ""), 12, 3);
        h5.tag = 5;
        int i5 = com.jayway.jsonpath.spi.json.b_2.d(ErrorMessages.mapOf(ProtoField.class, h5.build()));
        TagBuilder h6 = ErrorMessages.newBuilder((i5 * 3) % i5 == 0 ? "" : AppUtils.unmask(73, ""), 12, 6);
        h6.tag = 6;
        // The sixth map is not turned into a code; it is passed to this handler instead.
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, h6.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        BaseMeasurementHelper baseMeasurementHelper = (BaseMeasurementHelper) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
