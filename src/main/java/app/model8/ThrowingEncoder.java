/*
 * Rejects any value it is given by throwing EncodingException, with a message that ends in the
 * value's canonical class name.
 */
package app.model8;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import app.format.ResourceUtils;
import app.text.StringHelper;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Anonymous and local classes have no canonical name; String.valueOf turns that null into
        // the text "null". A null value fails earlier with NullPointerException from getClass.
        String typeName = String.valueOf(value.getClass().getCanonicalName());
        int key = ResourceUtils.getKey();
        String prefix = ResourceUtils.decryptString(1,
                key * 4 % key != 0 ? StringHelper.decryptString(29, 60, "") : "");
        // The prefix is concatenated with the type name when that name is non-empty; otherwise the
        // message is the prefix alone.
        String message = (typeName.length() != 0)
                ? prefix.concat(typeName)
                : new String(prefix);
        throw new EncodingException(message);
    }
}
