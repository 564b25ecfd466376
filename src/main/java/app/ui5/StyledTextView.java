package app.ui5;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * The text of a label component.
 */
public class StyledTextView extends TextView {

    public StyledTextView(Context context) {
        super(context);
    }

    /**
     * How text that does not fit on one line ends: start, middle, end (with an ellipsis) or marquee
     * (scrolling). Anything else, null included, cuts it off.
     */
    public void setSingleLineMode(String mode) {
        TextUtils.TruncateAt truncate = null;
        if (mode != null) {
            switch (mode.trim().toLowerCase(java.util.Locale.ROOT)) {
                case "start":
                    truncate = TextUtils.TruncateAt.START;
                    break;
                case "middle":
                    truncate = TextUtils.TruncateAt.MIDDLE;
                    break;
                case "end":
                    truncate = TextUtils.TruncateAt.END;
                    break;
                case "marquee":
                    truncate = TextUtils.TruncateAt.MARQUEE;
                    break;
                default:
                    break;
            }
        }
        setEllipsize(truncate);
        if (truncate == TextUtils.TruncateAt.MARQUEE) {
            setMarqueeRepeatLimit(-1);
            setSelected(true);
        }
    }
}
