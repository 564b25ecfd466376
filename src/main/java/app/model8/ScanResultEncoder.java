/*
 * Supplies a shared ObjectEncoder for ScanResult values. Loading the class runs a static block
 * that builds four ProtoField descriptions in turn, tagged 1 to 4. Each step derives a checksum
 * from the description just built, and that checksum decides the string argument for the next
 * builder, so the steps form a fixed chain.
 */
package app.model8;

import codec.CodecHelper;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import errors.ErrorMessages;
import result.Result2;
import strings.StringHelper;
import text.TextCodec;
import util.Checksums;

public final class ScanResultEncoder implements ObjectEncoder {
    /**
     * The single instance created here, which callers share.
     */
    public static final ScanResultEncoder INSTANCE = new ScanResultEncoder();

    // Builds the field tags one after another; the results are not kept.
    static {
        // The code from CodecHelper decides the first builder's string argument.
        int code = CodecHelper.nextCode();
        Result2 first = androidx.appcompat.widget.d_2.g(2, 84,
                code * 4 % code == 0 ? "" : TextCodec.decodeWithKeys(124, 31, ""));
        // Tags follow build order: 1, 2, 3, then 4.
        first.tag = 1;
        // Checksums.checksumOf turns the first description into the value that steers the second
        // builder.
        int firstCode = Checksums.checksumOf(ErrorMessages.describe(ProtoField.class, first.build()));
        Result2 second = androidx.appcompat.widget.d_2.g(5, 92,
                firstCode * 2 % firstCode != 0 ? TextCodec.decodeWithKeys(60, 55, "") : "");
        second.tag = 2;
        // The second description feeds the third step the same way, so reordering the steps
        // changes their inputs.
        int secondCode = Checksums.checksumOf(ErrorMessages.describe(ProtoField.class, second.build()));
        Result2 third = androidx.appcompat.widget.d_2.g(2, 54,
                secondCode * 3 % secondCode != 0 ? StringHelper.decode(9, 3, "")
                : "");
        third.tag = 3;
        // The last checksum in the chain decides the fourth builder's argument.
        int thirdCode = Checksums.checksumOf(ErrorMessages.describe(ProtoField.class, third.build()));
        Result2 fourth = androidx.appcompat.widget.d_2.g(4, 84,
                thirdCode * 4 % thirdCode == 0 ? "" : StringHelper.decode(27, 103, ""));
        fourth.tag = 4;
        // The fourth description is not checksummed; it is passed on directly.
        androidx.appcompat.widget.d_2.h(ErrorMessages.describe(ProtoField.class, fourth.build()));
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        // Casts to the expected types; an argument of any other type raises ClassCastException.
        ScanResult scanResult = (ScanResult) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
