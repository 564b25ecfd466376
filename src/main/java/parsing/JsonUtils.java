package parsing;

import com.facebook.yoga.YogaUnit;
import com.facebook.yoga.YogaValue;

/**
 * Reads the size values of a style: "auto", a percentage ("50%") or a number of points ("12").
 */
public final class JsonUtils {

    /** The size written in the text; a text that is no size gives an undefined value. */
    public static YogaValue parseSizeValue(String text) {
        if (text == null) {
            return new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
        }
        try {
            return YogaValue.parse(text.trim());
        } catch (NumberFormatException e) {
            return new YogaValue(Float.NaN, YogaUnit.UNDEFINED);
        }
    }

    /** The same reading as {@link #parseSizeValue}, for the stylers that name it so. */
    public static YogaValue parseLength(String text) {
        return parseSizeValue(text);
    }
}
