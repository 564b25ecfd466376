package com.microblink.blinkid.view.layout;

import app.util.ScanHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout subclass that enables setting its dimensions
 * as a ratio between themselves.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    /** Width-to-height ratio. */
    public float aspectRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, ScanHelper.aspectRatioAttrs, 0, 0);
        aspectRatio = a.getFloat(0, 0f);
        a.recycle();
    }

    /**
     * Get this FrameLayout's aspect ratio (width-to-height ratio).
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio != 0) {
            // Get the max width and height allowed by the parent view.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

            // Compute width and height to keep the specified aspect ratio.
            float width = maxWidth;
            float height = (float) width / aspectRatio;

            // If the computed height is too big, adapt the dimensions
            if (height > maxHeight) {
                height = maxHeight;
                width = (float) height * aspectRatio;
            }

            // Re-measure itself.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Set this FrameLayout's aspect ratio (width-to-height ratio).
     * @param aspectRatio New aspect ratio.
     */
    public void setAspectRatio(final float aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
    }
}
