/*
 * Draws a row of item slots on a bar and lets a tap pick one. The slot positions are worked out
 * again from the view's width on every draw, and a touch reads the positions from the last draw.
 * The items, rangeCount and the choice are set from outside. A tap chooses the nearest slot,
 * stores that item's first text as the value and, where a register is set, writes the value to it.
 */
package app.ui5;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.config.ConfigRunner;
import app.ui6.ComponentPresenter;
import app.ui6.TextRecord;

/**
 * A bar with evenly spaced slots, one for each item, and a label under (or over) each slot; the
 * chosen item's label is drawn in its own style and a touch chooses the nearest slot. An item's
 * first text is its value, its second the label shown (the value where there is none).
 */
public final class SelectorView extends View {
    public final ComponentPresenter presenter;
    /**
     * Each item's first text is the value a tap stores and its second is the label drawn, so the
     * list's order is the slots' order from left to right.
     */
    private ArrayList<TextRecord> selectorItems = new ArrayList<>();
    /**
     * These are the x centres of the slots, in pixels; layoutSlots replaces them on each draw, so
     * positions given through setSlotPositions last only until the next draw.
     */
    private float[] slotPositions = new float[0];
    private int rangeCount;
    /**
     * The value -1 means nothing is chosen: no slot index matches it, so every slot is drawn in
     * the plain style.
     */
    private int currentIndex = -1;
    private String value = "";
    /**
     * When false, onDraw paints only the background and leaves the slots as they were, so touches
     * keep using the positions from the last full draw.
     */
    private boolean doOnDraw = true;
    /** The register the chosen value is written to, null for none. */
    private String autoDump;
    /** "top" draws the labels over the bar, anything else under it. */
    private String textPosition;
    private int barColor = 0xFF888888;
    private Integer backgroundColor;
    private int textColor = 0xFF000000;
    private int selectedTextColor = 0xFF000000;
    private int fontSize = 36;
    private int selectedFontSize = 40;
    private Typeface textTypeface;
    private Typeface selectedTextTypeface;
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint selectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SelectorView(ComponentPresenter presenter) {
        super(presenter.activity);
        this.presenter = presenter;
    }

    /** Forgets the items and the choice. */
    public void reset() {
        selectorItems = new ArrayList<>();
        slotPositions = new float[0];
        rangeCount = 0;
        currentIndex = -1;
        value = "";
        doOnDraw = true;
        invalidate();
    }

    public ArrayList<TextRecord> getSelectorItems() {
        return selectorItems;
    }

    public void setSelectorItems(ArrayList<TextRecord> items) {
        this.selectorItems = items;
    }

    public int getRangeCount() {
        return rangeCount;
    }

    public void setRangeCount(int count) {
        this.rangeCount = count;
    }

    public void setSlotPositions(float[] positions) {
        this.slotPositions = positions;
    }

    public void setDoOnDraw(boolean draw) {
        this.doOnDraw = draw;
        invalidate();
    }

    public void setAutoDump(String register) {
        this.autoDump = register;
    }

    public void setTextPosition(String position) {
        this.textPosition = position;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
        invalidate();
    }

    public void setBackgroundColor(Integer color) {
        this.backgroundColor = color;
        invalidate();
    }

    /**
     * A null colour is ignored and the current bar colour stays, as with the text colour setters
     * below.
     */
    public void setBarcolor(Integer color) {
        if (color != null) {
            this.barColor = color;
        }
    }

    public void setTextColor(Integer color) {
        if (color != null) {
            this.textColor = color;
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public void setSelectedTextColor(Integer color) {
        if (color != null) {
            this.selectedTextColor = color;
        }
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setFontSize(int size) {
        this.fontSize = size;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setSelectedFontSize(int size) {
        this.selectedFontSize = size;
    }

    public int getSelectedFontSize() {
        return selectedFontSize;
    }

    public void setTextTypeface(Typeface typeface) {
        this.textTypeface = typeface;
    }

    public Typeface getTextTypeface() {
        return textTypeface;
    }

    public void setSelectedTextTypeface(Typeface typeface) {
        this.selectedTextTypeface = typeface;
    }

    public Typeface getSelectedTextTypeface() {
        return selectedTextTypeface;
    }

    public void setTextPaint(TextPaint paint) {
        this.textPaint = paint;
    }

    public void setSelectedTextPaint(TextPaint paint) {
        this.selectedTextPaint = paint;
    }

    // The slots spread evenly over the width, inside half a slot's margin at each end
    private void layoutSlots() {
        // Only as many slots as there are both range and items, so a rangeCount larger than the
        // list never indexes past it.
        int count = Math.min(rangeCount, selectorItems.size());
        if (slotPositions.length != count) {
            slotPositions = new float[count];
        }
        if (count == 0) {
            return;
        }
        // For a width of 300 and 3 slots, each slot is 100 wide and the centres fall at 50, 150
        // and 250.
        float slot = (float) getWidth() / count;
        for (int i = 0; i < count; i++) {
            slotPositions[i] = slot * i + slot / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundColor != null) {
            canvas.drawColor(backgroundColor);
        }
        if (!doOnDraw) {
            return;
        }
        layoutSlots();
        boolean labelsOnTop = "top".equalsIgnoreCase(textPosition);
        // The bar sits a quarter of the way down when labels go under it, or three quarters down
        // when they go over it.
        float barY = labelsOnTop ? getHeight() * 0.75f : getHeight() * 0.25f;
        barPaint.setColor(barColor);
        // For a height of 100 the stroke is 5, giving circles of radius 10, or 15 for the chosen
        // slot; very short views still get a 2 pixel stroke.
        barPaint.setStrokeWidth(Math.max(2f, getHeight() / 20f));
        if (slotPositions.length > 0) {
            canvas.drawLine(slotPositions[0], barY, slotPositions[slotPositions.length - 1], barY, barPaint);
        }
        float textY = labelsOnTop ? getHeight() * 0.4f : getHeight() * 0.8f;
        for (int i = 0; i < slotPositions.length; i++) {
            TextRecord item = selectorItems.get(i);
            // An empty or null second text falls back to the first text as the label.
            String label = item.second != null && !item.second.isEmpty() ? item.second : item.first;
            boolean chosen = i == currentIndex;
            canvas.drawCircle(slotPositions[i], barY, chosen ? barPaint.getStrokeWidth() * 3 : barPaint.getStrokeWidth() * 2, barPaint);
            if (label != null) {
                canvas.drawText(label, slotPositions[i], textY, chosen ? selectedTextPaint : textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no slots drawn yet, the event is declined and the parent may handle it instead.
        if (!isEnabled() || slotPositions.length == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            // Uses a strict comparison, so a tap exactly midway between two slots picks the left
            // one.
            for (int i = 1; i < slotPositions.length; i++) {
                if (Math.abs(slotPositions[i] - event.getX()) < Math.abs(slotPositions[nearest] - event.getX())) {
                    nearest = i;
                }
            }
            choose(nearest);
            performClick();
        }
        // Every event is consumed, the down event included, because a view that declines
        // ACTION_DOWN is not sent the ACTION_UP that makes the choice.
        return true;
    }

    @Override
    public boolean performClick() {
        // Click listeners and accessibility services see each tap, since onTouchEvent calls this
        // after choosing.
        return super.performClick();
    }

    // Chooses the item and writes its value to the register, if one is set
    private void choose(int index) {
        setCurrentIndex(index);
        // The stored value is the item's first text, not the label that was drawn.
        value = selectorItems.get(index).first;
        if (autoDump != null && !autoDump.isEmpty()) {
            ConfigRunner.getInstance().sendToTable(autoDump, value, presenter.getScope());
        }
    }
}
