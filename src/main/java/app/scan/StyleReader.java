/*
 * Reads style attributes from two themes and prefers the primary one: each getter falls back to
 * the second theme when the primary gives its empty value, which is resource id 0, color 0 or a
 * null drawable. Both typed arrays are obtained in the constructor using getStyleable, which runs
 * before the subclass's own fields are set, so an override must not depend on subclass instance
 * state.
 */
package app.scan;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.fragment.app.d_2;

/**
 * Class for simplifying style and theme usage through chaining of multiple {@link TypedArray}'s.
 */
public abstract class StyleReader { //NOSONAR

    public final TypedArray primaryAttrs;
    public final TypedArray fallbackAttrs;

    public StyleReader(d_2 activity, @StyleRes int primaryTheme, @StyleRes int fallbackTheme) { //NOSONAR
        primaryAttrs = activity.obtainStyledAttributes(primaryTheme, getStyleable());
        fallbackAttrs = activity.obtainStyledAttributes(fallbackTheme, getStyleable());
    }

    public StyleReader(androidx.fragment.app.FragmentActivity activity, @StyleRes int primaryTheme, @StyleRes int fallbackTheme) { //NOSONAR
        primaryAttrs = activity.obtainStyledAttributes(primaryTheme, getStyleable());
        fallbackAttrs = activity.obtainStyledAttributes(fallbackTheme, getStyleable());
    }

    public final int getResourceId(@StyleableRes int index) {
        int resourceId = primaryAttrs.getResourceId(index, 0);
        return resourceId == 0 ? fallbackAttrs.getResourceId(index, 0) : resourceId;
    }

    /**
     * A primary color of 0, fully transparent black, counts as missing, so that color can only
     * come from the fallback theme.
     */
    public final int getColor(@StyleableRes int index) {
        int color = primaryAttrs.getColor(index, 0);
        return color != 0 ? color : fallbackAttrs.getColor(index, 0);
    }

    @Nullable
    public final Drawable getDrawable(@StyleableRes int index) {
        Drawable drawable = primaryAttrs.getDrawable(index);
        return drawable != null ? drawable : fallbackAttrs.getDrawable(index);
    }

    /**
     * Gives the attribute indexes used by both typed arrays, so indexes passed to the getters must
     * refer to this array.
     */
    public abstract int[] getStyleable();
}
