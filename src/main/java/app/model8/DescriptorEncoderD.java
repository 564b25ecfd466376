/*
 * Declares a singleton ObjectEncoder for ValueTwo values whose static block prepares six
 * ProtoField tag maps before first use. Each builder comes from the d_2.g factory with two numbers
 * and a string, receives tags 1 to 6 in turn, and is mapped with ProtoField.class.
 * CodeHelper.codeOf turns each of the first five maps into the code that chooses the next
 * builder's string.
 */
package app.model8;

import app.core.CodeUtils;
import app.data.ErrorMessages;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.result.TagBuilder;
import app.support.AppUtils;
import app.text.StringHelper;
import app.util.CodeHelper;

public final class DescriptorEncoderD implements ObjectEncoder {
    public static final DescriptorEncoderD INSTANCE = new DescriptorEncoderD();

    static {
        String str;
        int w = CodeUtils.seed();
        // The seed from CodeUtils chooses the first string; a seed of zero makes this modulo throw
        // ArithmeticException during class initialization.
        if ((w * 3) % w == 0) {
            str = "";
        } else {
            str = TextHelper.decode(16, 51, "");
        }
        TagBuilder g = androidx.appcompat.widget.d_2.g(5, 52, str);
        g.tag = 1;
        int f = CodeHelper.codeOf(ErrorMessages.mapOf(ProtoField.class, g.build()));
        String str2 = "";
        if ((f * 3) % f != 0) {
            str2 = ResourceUtils.decode(64, "");
        }
        TagBuilder g2 = androidx.appcompat.widget.d_2.g(3, 31, str2);
        g2.tag = 2;
        int i = CodeHelper.codeOf(ErrorMessages.mapOf(ProtoField.class, g2.build()));
        TagBuilder g3 = androidx.appcompat.widget.d_2.g(2, 44, (i * 4) % i == 0 ? "" : StringHelper.decode(40, 82, ""));
        g3.tag = 3;
        int i2 = CodeHelper.codeOf(ErrorMessages.mapOf(ProtoField.class, g3.build()));
        TagBuilder g4 = androidx.appcompat.widget.d_2.g(6, 35, (i2 * 3) % i2 == 0 ? "" : StringTable.decode(27, ""));
        g4.tag = 4;
        int i3 = CodeHelper.codeOf(ErrorMessages.mapOf(ProtoField.class, g4.build()));
        TagBuilder g5 = androidx.appcompat.widget.d_2.g(3, 61, (i3 * 2) % i3 == 0 ? "" : AppUtils.unscramble(60, 41, ""));
        g5.tag = 5;
        int i4 = CodeHelper.codeOf(ErrorMessages.mapOf(ProtoField.class, g5.build()));
        // This condition is written as != 0 with the branches swapped, which gives the same choice
        // as the earlier steps: a decoded string on a nonzero remainder, the empty string
        // otherwise.
        TagBuilder g6 = androidx.appcompat.widget.d_2.g(3, 34, (i4 * 4) % i4 != 0 ? TextHelper.decode(57, 91, "") : "");
        g6.tag = 6;
        androidx.appcompat.widget.d_2.h(ErrorMessages.mapOf(ProtoField.class, g6.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ValueTwo valueTwo = (ValueTwo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
