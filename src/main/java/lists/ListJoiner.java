package lists;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of a multiple choice, kept as one comma separated text.
 */
public final class ListJoiner {

    private ListJoiner() {
    }

    public static String join(List<?> values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(value);
        }
        return text.toString();
    }

    /** The values in the text with value added (selected) or taken out (not selected), each once. */
    public static List<String> updateSelection(String values, String value, boolean selected) {
        List<String> list = new ArrayList<>();
        if (values != null && !values.isEmpty()) {
            for (String item : values.split(",")) {
                if (!item.isEmpty() && !list.contains(item)) {
                    list.add(item);
                }
            }
        }
        if (value != null) {
            if (selected) {
                if (!list.contains(value)) {
                    list.add(value);
                }
            } else {
                list.remove(value);
            }
        }
        return list;
    }
}
