/*
 * Component widget whose indicator is a CheckboxGlyph. createView builds and stores the glyph, and
 * the other methods pass colors and border width to it or repaint it for the checked and unchecked
 * states. The indicator is a square sized from the font. Checking works by switching the glyph's
 * check-mark paint between the remembered indicator color and transparent.
 */
package app.checkbox;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import app.component.ComponentWidget;

public final class CheckboxWidget extends ComponentWidget {
    /**
     * Null until createView runs; every other method here dereferences it.
     */
    public CheckboxGlyph glyphView;

    public CheckboxWidget(final Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return this.glyphView = new CheckboxGlyph(this.getContext());
    }

    @Override
    public int getIndicatorHeight() {
        // 20% taller than the font size, truncated: a size of 15 gives 18.
        return (int)(this.getFontSize() * 1.2f);
    }

    @Override
    public int getIndicatorWidth() {
        // Width equals height, which keeps the glyph square as its check path expects.
        return this.getIndicatorHeight();
    }

    public CheckboxGlyph getCheckboxView() {
        return this.glyphView;
    }

    @Override
    public void setInitialState(final boolean checked) {
        if (checked) {
            this.showChecked();
            return;
        }
        this.showUnchecked();
    }

    @Override
    public final void showChecked() {
        final Paint indicatorPaint = this.glyphView.indicatorPaint;
        final CheckboxGlyph glyphView = this.glyphView;
        // Restores the color saved by setIndicatorColor, undoing the transparent 0 set by
        // showUnchecked.
        indicatorPaint.setColor(glyphView.indicatorColor);
        // A paint change alone does not repaint, so invalidate is needed to schedule onDraw.
        this.glyphView.invalidate();
    }

    @Override
    public final void showUnchecked() {
        this.glyphView.indicatorPaint.setColor(0);
        this.glyphView.invalidate();
    }

    public void setCheckBoxBorderColor(final int checkboxBorderColor) {
        this.glyphView.setCheckboxBorderColor(checkboxBorderColor);
    }

    public void setCheckboxBorder(final float checkboxBorder) {
        this.glyphView.setCheckboxBorder(checkboxBorder);
    }

    public void setIndicatorColor(final int indicatorColor) {
        this.glyphView.setIndicatorColor(indicatorColor);
    }
}
