package galois;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * The Galois fields that the error correction of the barcodes works in.
 */
public final class GaloisFields {

    /** GF(256) with the primitive polynomial x^8 + x^5 + x^3 + x^2 + 1: the field of Data Matrix codes. */
    public static final GaloisFields DEFAULT = new GaloisFields(GenericGF.DATA_MATRIX_FIELD_256);

    public final GenericGF field;

    public GaloisFields(GenericGF field) {
        this.field = field;
    }
}
