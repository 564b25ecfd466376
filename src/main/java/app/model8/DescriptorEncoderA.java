/*
 * Declares a singleton ObjectEncoder for ValueOne values whose static block builds four ProtoField
 * tag maps in sequence. Each step creates a TagBuilder with the next tag number and maps it with
 * ProtoField.class. The code derived from that map decides the string passed to the following
 * decode call, so each step depends on the one before it.
 */
package app.model8;

import app.core.CodeUtils;
import app.data.ErrorMessages;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.result.TagBuilder;
import app.script.ProtoJsonCodec;
import app.support.AppUtils;
import app.util.ScanHelper;

public final class DescriptorEncoderA implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below runs.
     */
    public static final DescriptorEncoderA INSTANCE = new DescriptorEncoderA();

    static {
        int j = StringTable.seed();
        String str = "";
        // A seed of zero makes this modulo throw ArithmeticException, which fails class
        // initialization.
        if ((j * 3) % j != 0) {
            str = AppUtils.unscramble(103, 31, "");
        }
        StringTable.decode(5, str);
        TagBuilder builder = new TagBuilder();
        builder.tag = 1;
        int code = ProtoJsonCodec.codeOf(ErrorMessages.mapOf(ProtoField.class, builder.build()));
        StringTable.decode(5, (code * 5) % code == 0 ? "" : AppUtils.unmask(61, ""));
        TagBuilder builder2 = new TagBuilder();
        builder2.tag = 2;
        int code2 = ProtoJsonCodec.codeOf(ErrorMessages.mapOf(ProtoField.class, builder2.build()));
        StringTable.decode(4, (code2 * 3) % code2 == 0 ? "" : ScanHelper.xorTransform(78, ""));
        TagBuilder builder3 = new TagBuilder();
        builder3.tag = 3;
        int code3 = ProtoJsonCodec.codeOf(ErrorMessages.mapOf(ProtoField.class, builder3.build()));
        StringTable.decode(5, (code3 * 5) % code3 == 0 ? "" : CodeUtils.unscramble(122, 107, ""));
        TagBuilder builder4 = new TagBuilder();
        builder4.tag = 4;
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, builder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueOne valueOne = (ValueOne) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
