/*
 * Value key that pairs an integer index with a ProbeKey qualifier and implements FieldTag, so it
 * can act as a tag annotation. The encoder binding classes create one key per field number and
 * pass it to SdkHelper.withAnnotation. equals, hashCode and toString all read both fields, so two
 * keys with the same index and an equal qualifier hash alike.
 */
package app.actions;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;

public final class BindingKey implements FieldTag {
    public final int index;
    public final ProbeKey qualifier;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldTag)) {
            return false;
        }
        FieldTag that = (FieldTag) o;
        // The index is compared first, so the qualifier's equals runs only when the indices match.
        // The qualifier must be non-null.
        return this.index == ((BindingKey) that).index && qualifier.equals(((BindingKey) that).qualifier);
    }

    public BindingKey(int index, ProbeKey qualifier) {
        this.index = index;
        this.qualifier = qualifier;
    }

    /**
     * Reports FieldTag as the annotation type, so the key is treated as a FieldTag annotation
     * rather than as its own class.
     */
    @Override
    public final Class annotationType() {
        return FieldTag.class;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed with a fixed constant before the two results are added. With index
        // 1, for example, the first term is 1 ^ 0xde0d66 = 0xde0d67.
        return (index ^ 0xde0d66) + (qualifier.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        // The text is built from a decoded prefix, the index, a decoded separator, the qualifier's
        // own toString and a closing parenthesis.
        int r = TextHelper.getCode();
        StringBuilder sb = new StringBuilder(TextHelper.decode(2, r * 2 % r == 0 ? "" : AppUtils.decryptStringC(56, 9, "")));
        int r1 = TextHelper.getCode();
        sb.append(TextHelper.decode(4, r1 * 4 % r1 == 0 ? "" : ResourceUtils.decode(49, "")));
        sb.append(index);
        int r2 = TextHelper.getCode();
        sb.append(TextHelper.decode(3, r2 * 5 % r2 != 0 ? ScanHelper.xorWithKey("", 107, 125) : ""));
        sb.append(qualifier);
        sb.append(')');
        return sb.toString();
    }
}
