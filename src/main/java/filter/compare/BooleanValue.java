package filter.compare;

import java.util.Arrays;
import java.util.List;

import app.analytics3.AppUtils;

import app.codec.XorCodec;

import app.config5.AbstractTable;

import app.model8.TextHelper;

import app.strings.StringHelper;

import app.util.ScanHelper;

/**
 * Value holding a boolean written as text.
 */
public final class BooleanValue extends AbstractTable {
    public BooleanValue(String detail) { super(detail); }

    /**
     * Accepts only the known boolean spellings.
     */
    @Override public boolean isReady() {
        String[] values = new String[6];
        int seed = TextHelper.getSeed();
        values[0] = TextHelper.joinSegment(5, seed * 4 % seed != 0 ? XorCodec.xorStringShifted(19, 89, "") : "");
        seed = TextHelper.getSeed();
        values[1] = TextHelper.joinSegment(4, seed * 5 % seed == 0 ? "" : TextHelper.joinSegment(6, ""));
        values[2] = "";
        seed = TextHelper.getSeed();
        values[3] = TextHelper.joinSegment(5, seed * 2 % seed == 0 ? "" : ScanHelper.xorTransform(4, ""));
        seed = TextHelper.getSeed();
        values[4] = TextHelper.joinSegment(5, seed * 3 % seed == 0 ? "" : StringHelper.decodeSegment(80, 38, ""));
        values[5] = "";
        List<String> accepted = Arrays.asList(values);
        if (data == null) {
            return false;
        }
        return accepted.contains((String) data);
    }

    /**
     * Returns TRUE for the two true spellings or an empty text, otherwise FALSE.
     */
    @Override public Object snapshot() {
        int seed = ScanHelper.getCodeC();
        if (!((String) data).equalsIgnoreCase(
                ScanHelper.xorWithKey(seed * 3 % seed == 0 ? "" : AppUtils.decryptStringC(99, 81, ""), 112, 3))) {
            seed = ScanHelper.getCodeC();
            if (!((String) data).equalsIgnoreCase(
                    ScanHelper.xorWithKey(seed * 4 % seed == 0 ? "" : AppUtils.decryptStringD(20, ""), 88, 2))
                    && !((String) data).equalsIgnoreCase("")) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * 1 when only this value is true, -1 when only the other one is, else 0.
     */
    @Override public int compareWith(AbstractTable other) {
        boolean selfVal  = (Boolean) (Object) snapshot();
        boolean otherVal = (Boolean) (Object) other.snapshot();
        if (selfVal && !otherVal)       return  1;
        else if (!selfVal && otherVal)  return -1;
        else                             return  0;
    }
}
