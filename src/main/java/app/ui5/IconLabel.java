/*
 * A label that draws an optional bitmap icon beside its text, over a background painted by a
 * BackgroundDrawer. onMeasure loads the icon at the spec size through the app's helper, and
 * loadIcon derives the icon's drawn width from the bitmap's aspect ratio. drawContent then paints
 * the background, the inherited content and the icon, in that order. getIconX and getTextX place
 * the icon and the text on one row for left, right or centred alignment. They use a spacing of
 * half the component height, which getIconWidth returns. Padding affects these positions only when
 * TextHelper.isBoxModel reports true.
 */
package app.ui5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

import background.BackgroundDrawer;
import background.BackgroundView;
import background.BackgroundSpec.Border.BorderEdge;
import app.config2.AppController;
import app.icon.IconNames;
import app.model8.TextHelper;
import app.translation.TranslationCursor;
import app.ui6.ComponentPresenter;

/**
 * Label para agregar icono configurable
 */
public final class IconLabel extends CountSnapshot implements BackgroundView {

    /**
     * Name passed to the bitmap loader. When IconNames.isResource reports true for it, loading and
     * drawing are skipped here.
     */
    public String iconName;
    /**
     * Set by loadIcon and replaced by a scaled copy on every drawIcon call.
     */
    public Bitmap iconBitmap;
    /**
     * Used only to draw the icon bitmap and carry its optional tint; the text is drawn with the
     * inherited labelPaint.
     */
    public final Paint textPaint = new Paint();
    public int iconWidth = 0;
    public int iconHeight = 0;
    /**
     * -1 means no tint, so the ARGB value -1 (opaque white) is never applied as a tint.
     */
    public int iconColor = -1;
    public final BackgroundDrawer backgroundDrawer = new BackgroundDrawer();

    /**
     * Stores the presenter again for loadIcon's data source and starts with a fully transparent
     * background color.
     */
    public IconLabel(ComponentPresenter presenter) {
        super(presenter);
        this.presenter = presenter;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        setBackgroundColor(0x00000000);
    }

    @Override
    public void setBackgroundColor(Integer color) {
        backgroundDrawer.setColor(color);
    }

    @Override
    public void setBackgroundImage(String imageName) {
        backgroundImage = imageName;
        backgroundDrawer.setImage(imageName);
    }

    @Override
    public final void applyStyle(BorderEdge edge, Integer color, Integer dashingInfo) {
        backgroundDrawer.setBorder(edge, color, dashingInfo);
    }

    public void setIconColor(int color) {
        iconColor = color;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (!IconNames.isResource(iconName)) {
            measuredWidth = widthSize;
            measuredHeight = heightSize;
            loadIcon(widthSize, heightSize);
        }
    }

    public final void loadIcon(int widthSize, int heightSize) {
        // The icon height follows componentHeight, and the width keeps the bitmap's aspect ratio.
        // A 64 by 32 bitmap with componentHeight 40 is drawn 40 high and 80 wide. A null bitmap
        // leaves the previous sizes in place.
        TranslationCursor cursor = this.presenter.dataSource;
        iconBitmap = AppController.getInstance().getHelper().loadBitmap(iconName, widthSize, heightSize, cursor);

        if (hasIcon()) {
            float scaleX = iconBitmap.getWidth();
            float scaleY = iconBitmap.getHeight();
            iconHeight = componentHeight;
            iconWidth = (int) (iconHeight / scaleY * scaleX);
        }
    }

    public final boolean hasIcon() {
        // Checks both the bitmap and the name, so a name that becomes a resource name after
        // loading also hides the icon.
        return iconBitmap != null && !IconNames.isResource(iconName);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The drawer paints only when the view has neither an inherited background drawable nor a
        // tint, and it stretches over the whole view.
        if (backgroundDrawable == null && backgroundTint == null) {
            backgroundDrawer.setBitmap(backgroundBitmap);
            backgroundDrawer.spec.bounds = new RectF(0.0f, 0.0f, getWidth(), getHeight());
            backgroundDrawer.draw(canvas);
        }
        super.drawContent(canvas);
        drawIcon(canvas);
    }

    public final void drawIcon(Canvas canvas) {
        if (hasIcon()) {
            // Once set, the tint filter stays on textPaint; setting iconColor back to -1 later
            // does not clear it.
            if (iconColor != -1) {
                textPaint.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
            }
            // The bitmap field is replaced by a copy scaled to iconWidth by iconHeight on every
            // draw. The icon's top edge is half of the height left after the icon and the vertical
            // padding.
            iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconWidth, iconHeight, false);
            canvas.drawBitmap(iconBitmap, getIconX(), (getHeight() - iconHeight - getPaddingVerticalWhenIsBoxModel()) / 2, textPaint);
        }
    }

    public final int getIconWidth() {
        // Returns the spacing used around the icon, half the component height, not the icon's own
        // width, which is iconWidth.
        return hasIcon() ? componentHeight / 2 : 0;
    }

    public final int getIconX() {

        if (textAlign == Paint.Align.LEFT) {
            return getPaddingLeftWhenIsBoxModel() + (hasIcon() ? getIconWidth() : 0);

        } else if (textAlign == Paint.Align.RIGHT) {
            int padLeft = getPaddingLeftWhenIsBoxModel();
            int width = getWidth();
            int totalWidth = getIconWidth() + iconWidth;
            int textWidth = bounds.width();
            int availableSpace = getWidth() - (getIconWidth() + iconWidth);
            int resultWidth = width - (Math.min(textWidth, availableSpace) + totalWidth) - getPaddingHorizontalWhenIsBoxModel();

            return padLeft + (hasIcon() ? resultWidth - getIconWidth() : resultWidth);

        } else {
            int padLeft = getPaddingLeftWhenIsBoxModel();
            int width = getWidth();
            int totalWidth = getIconWidth() + iconWidth;
            int textWidth = bounds.width();
            int availableSpace = getWidth() - (getIconWidth() + iconWidth);
            int resultWidth = (width - (Math.min(textWidth, availableSpace) + totalWidth) - getPaddingHorizontalWhenIsBoxModel()) / 2;

            return padLeft + resultWidth;

        }
    }

    @Override
    public final int getTextX() {
        labelPaint.setTextAlign(Paint.Align.LEFT);

        if (textAlign == Paint.Align.LEFT) {
            int padLeft = getPaddingLeftWhenIsBoxModel();
            int width = hasIcon() ? getIconWidth() + (getIconWidth() + iconWidth) : iconWidth + getIconWidth();
            int totalWidth = width;
            return padLeft + totalWidth;

        } else if (textAlign == Paint.Align.RIGHT) {
            int padLeft = getPaddingLeftWhenIsBoxModel();
            int width = getWidth();
            int textWidth = bounds.width();
            int availableSpace = getWidth() - (getIconWidth() + iconWidth);
            int resultWidth = width - Math.min(textWidth, availableSpace) - getPaddingHorizontalWhenIsBoxModel();

            return padLeft + (hasIcon() ? resultWidth - getIconWidth() : resultWidth);

        } else {
            int padLeft = getPaddingLeftWhenIsBoxModel();
            int width = getWidth();
            int totalWidth = getIconWidth() + iconWidth;
            int textWidth = bounds.width();
            int availableSpace = getWidth() - (getIconWidth() + iconWidth);
            int resultWidth = (width - (Math.min(textWidth, availableSpace) + totalWidth) - getPaddingHorizontalWhenIsBoxModel()) / 2;
            int adjustedWidth = resultWidth + (getIconWidth() + iconWidth);

            return padLeft + adjustedWidth;
        }
    }

    @Override
    public final int getTextY() {
        int padTop = getPaddingTopWhenIsBoxModel();
        int height = getHeight();
        float labelHeight = labelPaint.descent() + labelPaint.ascent();
        int labelHeightInt = (int) labelHeight;
        int adjustedHeight = height - labelHeightInt - getPaddingVerticalWhenIsBoxModel();
        return padTop + adjustedHeight / 2;
    }

    private int getPaddingHorizontalWhenIsBoxModel() {

        if (TextHelper.isBoxModel(this)) {
            int padLeft = getPaddingLeft();
            return padLeft + getPaddingRight();
        }

        return 0;
    }

    private int getPaddingVerticalWhenIsBoxModel() {

        if (TextHelper.isBoxModel(this)) {
            int padTop = getPaddingTop();
            return padTop + getPaddingBottom();
        }

        return 0;

    }

    private int getPaddingLeftWhenIsBoxModel() {
        return TextHelper.isBoxModel(this) ? getPaddingLeft() : 0;
    }

    private int getPaddingTopWhenIsBoxModel() {
        return TextHelper.isBoxModel(this) ? getPaddingTop() : 0;
    }

    @Override
    public final void drawText(Canvas canvas) {
        canvas.drawText(text, getTextX(), getTextY(), labelPaint);
    }

}
