package app.ui5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import app.ui6.ComponentPresenter;

/**
 * A button drawn by hand: a background, and a line of text placed by textAlign. Subclasses add to
 * what is drawn by overriding drawContent, and move the text by overriding getTextX and getTextY.
 */
public class CountSnapshot extends ImageView {

    public ComponentPresenter presenter;
    public String text = "";
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint.Align textAlign = Paint.Align.CENTER;
    /** The bounds of the text as drawn, measured when the view is. */
    public final Rect bounds = new Rect();
    /** The height left for the content inside the paddings. */
    public int componentHeight;
    public int measuredWidth;
    public int measuredHeight;
    public String backgroundImage;
    public Bitmap backgroundBitmap;
    public Drawable backgroundDrawable;
    public Integer backgroundTint;
    /** The font of the text, whether it is drawn bold or italic, and whether its font file was found. */
    public android.graphics.Typeface typeface;
    public boolean bold;
    public boolean italic;
    public boolean fileFound;
    /** Whether the button reacts to clicks; one that does not ignores them. */
    public boolean onclickAvailable;

    public CountSnapshot(ComponentPresenter presenter) {
        super(presenter.activity);
        this.presenter = presenter;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setFontColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    /** The text size in pixels. */
    public void setFontSize(int size) {
        labelPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setOnclickAvailable(boolean available) {
        this.onclickAvailable = available;
        setClickable(available);
    }

    @Override
    public boolean performClick() {
        return onclickAvailable && super.performClick();
    }

    /** The name of the image drawn behind the button; null for none. */
    public void setComponentBackgroundDrawable(String drawable) {
        this.backgroundImage = drawable;
        this.backgroundBitmap = null;
        invalidate();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
        super.setBackgroundDrawable(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        labelPaint.getTextBounds(text, 0, text.length(), bounds);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (height == 0) {
            height = getMeasuredHeight();
        }
        componentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
    }

    /** Draws the image, if any, and the text. */
    public void drawContent(Canvas canvas) {
        super.onDraw(canvas);
        if (!text.isEmpty()) {
            applyTypeface();
            drawText(canvas);
        }
    }

    public void drawText(Canvas canvas) {
        canvas.drawText(text, getTextX(), getTextY(), labelPaint);
    }

    // A font file that was found is used as it is; otherwise bold and italic are faked on the paint
    private void applyTypeface() {
        labelPaint.setTypeface(typeface);
        labelPaint.setFakeBoldText(bold && !fileFound);
        labelPaint.setTextSkewX(italic && !fileFound ? -0.25f : 0f);
    }

    /** Where the text starts (or is centred, with a centred paint), by textAlign. */
    public int getTextX() {
        labelPaint.setTextAlign(textAlign);
        if (textAlign == Paint.Align.LEFT) {
            return getPaddingLeft();
        } else if (textAlign == Paint.Align.RIGHT) {
            return getWidth() - getPaddingRight();
        }
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    /** The baseline that centres the text vertically. */
    public int getTextY() {
        float textHeight = labelPaint.descent() + labelPaint.ascent();
        return (int) (getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - textHeight) / 2);
    }
}
