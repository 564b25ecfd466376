/*
 * Implements the ProtoField annotation interface by hand with a tag number and a ProtoProperty, so
 * annotation instances can be built in code and compared like real annotations.
 */
package app.model8;

import textcodec.TextDecoder;
import xor.XorDecoder;

public final class FieldAnnotationImpl implements ProtoField {
    public final int tag;
    public final ProtoProperty value;

    public FieldAnnotationImpl(int i, ProtoProperty protoProperty) {
        this.tag = i;
        this.value = protoProperty;
    }

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoField)) {
            return false;
        }
        // Two instances are equal only when they have the same tag and equal ProtoProperty values.
        FieldAnnotationImpl other = (FieldAnnotationImpl) obj;
        return this.tag == other.tag && this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Each member is XORed with its own fixed constant and the two results are added, so
        // objects that are equal under equals always get the same hash.
        return (0xde0d66 ^ this.tag) + (this.value.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        int seed;
        // The text is built as a prefix, the tag, a separator, the value and a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder(TextHelper.decode(4,
                (seed = TextHelper.seed()) * 2 % seed != 0 ? TextDecoder.decode(90, "")
                : ""));
        int seed1 = TextHelper.seed();
        StringBuilder sb2 = sb.append(TextHelper.decode(4,
                seed1 * 5 % seed1 == 0 ? "" : XorDecoder.decode(21, 95, ""))).append(this.tag);
        int seed2 = TextHelper.seed();
        return sb2.append(TextHelper.decode(5,
                seed2 * 3 % seed2 == 0 ? ""
                : com.google.android.gms.internal.measurement.c1.v(23, 36, ""))).append(this.value).append(')')
                .toString();
    }
}
