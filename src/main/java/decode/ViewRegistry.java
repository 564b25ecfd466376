package decode;

import java.util.HashMap;
import java.util.Map;

import barcode.DecodeException;

/**
 * The GS1 application identifiers of a general purpose field: each is followed either by a fixed
 * number of characters or by up to a maximum number of them.
 */
public final class ViewRegistry {

    /** An identifier's field: fixed (exactly {@code size} characters) or variable (up to {@code size}). */
    private static final class FieldSize {
        final boolean fixed;
        final int size;

        FieldSize(boolean fixed, int size) {
            this.fixed = fixed;
            this.size = size;
        }
    }

    private static final Map<String, FieldSize> TWO_DIGIT = new HashMap<>();
    private static final Map<String, FieldSize> THREE_DIGIT = new HashMap<>();
    private static final Map<String, FieldSize> THREE_DIGIT_PLUS_DIGIT = new HashMap<>();
    private static final Map<String, FieldSize> FOUR_DIGIT = new HashMap<>();

    private static void put(Map<String, FieldSize> map, boolean fixed, int size, String... ids) {
        for (String id : ids) {
            map.put(id, new FieldSize(fixed, size));
        }
    }

    private static void putRange(Map<String, FieldSize> map, boolean fixed, int size, int from, int to) {
        for (int id = from; id <= to; id++) {
            map.put(String.valueOf(id), new FieldSize(fixed, size));
        }
    }

    static {
        put(TWO_DIGIT, true, 18, "00");
        put(TWO_DIGIT, true, 14, "01", "02");
        put(TWO_DIGIT, false, 20, "10", "21");
        put(TWO_DIGIT, true, 6, "11", "12", "13", "15", "17");
        put(TWO_DIGIT, true, 2, "20");
        put(TWO_DIGIT, false, 29, "22");
        put(TWO_DIGIT, false, 8, "30", "37");
        putRange(TWO_DIGIT, false, 30, 90, 99);

        put(THREE_DIGIT, false, 30, "240", "241", "250", "251", "400", "401", "403");
        put(THREE_DIGIT, false, 6, "242");
        put(THREE_DIGIT, false, 17, "253");
        put(THREE_DIGIT, false, 20, "254", "420");
        put(THREE_DIGIT, true, 17, "402");
        putRange(THREE_DIGIT, true, 13, 410, 415);
        put(THREE_DIGIT, false, 15, "421", "423");
        put(THREE_DIGIT, true, 3, "422", "424", "425", "426");

        putRange(THREE_DIGIT_PLUS_DIGIT, true, 6, 310, 316);
        putRange(THREE_DIGIT_PLUS_DIGIT, true, 6, 320, 337);
        putRange(THREE_DIGIT_PLUS_DIGIT, true, 6, 340, 357);
        putRange(THREE_DIGIT_PLUS_DIGIT, true, 6, 360, 369);
        put(THREE_DIGIT_PLUS_DIGIT, false, 15, "390", "392");
        put(THREE_DIGIT_PLUS_DIGIT, false, 18, "391", "393");
        put(THREE_DIGIT_PLUS_DIGIT, false, 30, "703");

        put(FOUR_DIGIT, true, 13, "7001");
        put(FOUR_DIGIT, false, 30, "7002", "8003", "8004", "8007");
        put(FOUR_DIGIT, true, 10, "7003", "8101");
        put(FOUR_DIGIT, true, 14, "8001");
        put(FOUR_DIGIT, false, 20, "8002");
        put(FOUR_DIGIT, true, 6, "8005", "8100");
        put(FOUR_DIGIT, true, 18, "8006", "8018");
        put(FOUR_DIGIT, false, 12, "8008");
        put(FOUR_DIGIT, false, 25, "8020");
        put(FOUR_DIGIT, true, 2, "8102");
        put(FOUR_DIGIT, false, 70, "8110", "8200");
    }

    private ViewRegistry() {
    }

    /**
     * Writes the digits of a general purpose field as its application identifiers in brackets,
     * each followed by its data ("0112345678901231" gives "(01)12345678901231"); null for no
     * digits. An unknown identifier, or data shorter than a fixed field, cannot be read.
     */
    public static String resolve(String raw) throws DecodeException {
        if (raw.isEmpty()) {
            return null;
        }
        if (raw.length() < 2) {
            throw DecodeException.create();
        }
        FieldSize size = TWO_DIGIT.get(raw.substring(0, 2));
        if (size != null) {
            return field(2, size, raw);
        }
        if (raw.length() < 3) {
            throw DecodeException.create();
        }
        String first3 = raw.substring(0, 3);
        size = THREE_DIGIT.get(first3);
        if (size != null) {
            return field(3, size, raw);
        }
        if (raw.length() < 4) {
            throw DecodeException.create();
        }
        size = THREE_DIGIT_PLUS_DIGIT.get(first3);
        if (size != null) {
            return field(4, size, raw);
        }
        size = FOUR_DIGIT.get(raw.substring(0, 4));
        if (size != null) {
            return field(4, size, raw);
        }
        throw DecodeException.create();
    }

    private static String field(int idSize, FieldSize size, String raw) throws DecodeException {
        int end;
        if (size.fixed) {
            end = idSize + size.size;
            if (raw.length() < end) {
                throw DecodeException.create();
            }
        } else {
            end = Math.min(raw.length(), idSize + size.size);
        }
        String result = '(' + raw.substring(0, idSize) + ')' + raw.substring(idSize, end);
        String rest = resolve(raw.substring(end));
        return rest == null ? result : result + rest;
    }
}
