package widget;

import android.widget.TextView;

import imaging.ImageCallback;

/**
 * A label that shows a text with an icon at its end, and the callback that gets the larger image that
 * goes with the text (a splash, say), if any.
 */
public class IconLabelBinder {
    public final TextView label;
    public ImageCallback imageCallback;

    public IconLabelBinder(TextView label) {
        this.label = label;
    }
}
