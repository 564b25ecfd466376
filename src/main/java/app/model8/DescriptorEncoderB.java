/*
 * Declares a singleton ObjectEncoder for ValueThree values whose static block builds three
 * ProtoField tag maps with tags 1 to 3. The code computed from each map picks the string passed to
 * the builder factory for the next tag, so the builders must be created in this order. The last
 * map goes to the final handler call instead of being turned into a code.
 */
package app.model8;

import app.codec.Base64Helper;
import app.data.ErrorMessages;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.model3.TextHelper;
import app.result.TagBuilder;
import app.support.AppUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

public final class DescriptorEncoderB implements ObjectEncoder {
    public static final DescriptorEncoderB INSTANCE = new DescriptorEncoderB();

    static {
        String str;
        int i = ScanHelper.getCodeA();
        // Picks the empty string when the product divides evenly by the seed and a decoded one
        // otherwise; a zero seed throws ArithmeticException.
        if ((i * 3) % i == 0) {
            str = "";
        } else {
            str = TextHelper.decode(32, 115, "");
        }
        TagBuilder builder = android.support.v4.media.a_2.i(3, str);
        builder.tag = 1;
        int i2 = Base64Helper.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        TagBuilder builder2 = android.support.v4.media.a_2.i(2,
                (i2 * 4) % i2 == 0 ? "" : StringHelper.decode(16, 86, ""));
        builder2.tag = 2;
        int i3 = Base64Helper.codeOf(ErrorMessages.mapOf(ProtoField.class, builder2.build()));
        TagBuilder builder3 = android.support.v4.media.a_2.i(3,
                (i3 * 2) % i3 == 0 ? "" : AppUtils.unmask(30, ""));
        builder3.tag = 3;
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueThree valueThree = (ValueThree) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
