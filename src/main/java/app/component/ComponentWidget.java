package app.component;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A checkable widget: an indicator (check box, radio button, switch) that the subclass makes,
 * beside a text label. A click toggles the checked state.
 */
public abstract class ComponentWidget extends LinearLayout implements View.OnClickListener {
    public boolean checked;
    public float fontSize;
    public final View indicatorView;
    public final TextView textView;

    public ComponentWidget(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.indicatorView = createView();
        this.textView = new TextView(context);
        addView(indicatorView, new LinearLayout.LayoutParams(getIndicatorWidth(), getIndicatorHeight()));
        addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    /** Makes the indicator view. */
    public abstract View createView();

    public abstract int getIndicatorHeight();

    public abstract int getIndicatorWidth();

    /** Shows the given state without animation. */
    public abstract void setInitialState(boolean checked);

    /** Shows the checked state on the indicator. */
    public void showChecked() {
        indicatorView.setSelected(true);
        indicatorView.invalidate();
    }

    /** Shows the unchecked state on the indicator. */
    public void showUnchecked() {
        indicatorView.setSelected(false);
        indicatorView.invalidate();
    }

    /** Moves the indicator to the checked state. */
    public void animateOn() {
        showChecked();
    }

    /** Moves the indicator to the unchecked state. */
    public void animateOff() {
        showUnchecked();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            animateOn();
        } else {
            animateOff();
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    public float getFontSize() {
        return fontSize;
    }

    /** Sets the label's text size and sizes the indicator after it. */
    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.width = getIndicatorWidth();
        params.height = getIndicatorHeight();
        indicatorView.setLayoutParams(params);
    }

    public TextView getTextView() {
        return textView;
    }
}
