/*
 * Mutable builder: callers set its public fields directly, then call build, which yields an
 * immutable PageSpecValue. enabled and limit are primitives and cannot be null, so flags records
 * whether each one was assigned.
 */
package app.actions;

import codec.StringCodec;
import app.model8.TextHelper;
import app.util.ScanHelper;

public final class PageSpecBuilder {
    public String name;
    public boolean enabled;
    public int limit;
    // Bit 1: enabled was set, bit 2: limit was set.
    public byte flags;

    public final PageSpecValue build() {
        // Succeeds only when both flag bits are set (flags == 3) and name is non-null. With flags
        // at 1, for example, bit 2 is clear, so the part for limit is added to the message.
        if (flags == 3 && name != null) {
            return new PageSpecValue(name, enabled, limit);
        }
        // Collects one decoded part for each missing value, then throws IllegalStateException with
        // a decoded prefix followed by those parts.
        StringBuilder missing = new StringBuilder();
        if (name == null) {
            int r = ScanHelper.getCodeC();
            missing.append(ScanHelper.xorWithKey(r * 3 % r != 0 ? StringCodec.xorStringShifted(19, 41, "") : "", 17, 4));
        }
        if ((flags & (byte) 1) == 0) {
            int r = ScanHelper.getCodeC();
            missing.append(ScanHelper.xorWithKey(r * 5 % r == 0 ? "" : StringCodec.xorStringShifted(18, 95, ""), 66, 3));
        }
        if ((flags & (byte) 2) == 0) {
            int r = ScanHelper.getCodeC();
            missing.append(ScanHelper.xorWithKey(r * 4 % r == 0 ? "" : TextHelper.decode(29, ""), 122, 2));
        }
        int r = ScanHelper.getCodeC();
        throw new IllegalStateException(ScanHelper.xorWithKey(r * 3 % r != 0 ? StringCodec.xorStringShifted(11, 112, "") : "", 85, 3).concat(missing.toString()));
    }
}
