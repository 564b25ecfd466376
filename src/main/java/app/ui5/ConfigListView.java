package app.ui5;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.Spinner;

/**
 * The drop-down list of a list component: its items are drawn with the configured text colour and
 * font, on the configured background with a one-pixel border.
 */
public final class ConfigListView extends Spinner {
    public Integer textColor;
    public String fontName;
    public String fontStyle;
    public Integer backgroundColor;
    public Integer borderColor;

    public ConfigListView(Context context) {
        super(context);
    }

    /** Paints the background and border; the adapter reads the text settings from here. */
    public void applyStyle() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor != null ? backgroundColor : 0x00000000);
        if (borderColor != null) {
            background.setStroke(1, borderColor);
        }
        setBackground(background);
        invalidate();
    }

    /** The typeface the items are drawn in: the named family in the configured style (bold, italic). */
    public Typeface getItemTypeface() {
        int style = Typeface.NORMAL;
        if (fontStyle != null) {
            String value = fontStyle.toLowerCase(java.util.Locale.ROOT);
            if (value.contains("bold")) {
                style |= Typeface.BOLD;
            }
            if (value.contains("italic")) {
                style |= Typeface.ITALIC;
            }
        }
        return Typeface.create(fontName, style);
    }
}
