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
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(checked);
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

    /** Puts the indicator after the label for "right" (case aside), before it for anything else. */
    public void setIndicatorPosition(String position) {
        boolean after = position != null && position.trim().equalsIgnoreCase("right");
        int wanted = after ? 1 : 0;
        if (indexOfChild(indicatorView) != wanted) {
            removeView(indicatorView);
            addView(indicatorView, wanted, new LinearLayout.LayoutParams(getIndicatorWidth(), getIndicatorHeight()));
        }
    }

    /** Told when a click or the program changes the checked state. */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    public CheckedChangeListener checkedChangeListener;

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    /** Sets the state the widget starts in, shown at once and not reported to the listener. */
    public void setInitialChecked(boolean checked) {
        this.checked = checked;
        setInitialState(checked);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** The label's colour as configured (#RRGGBB and the like); a text that is no colour is ignored. */
    public void setFontColor(String color) {
        Integer parsed = model.TextHelper.parseColor(color);
        if (parsed != null) {
            textView.setTextColor(parsed);
        }
    }

    public void setSingleLine(boolean singleLine) {
        textView.setSingleLine(singleLine);
    }

    /**
     * How a label cut off on one line ends: start, middle or end (with an ellipsis), or marquee
     * (scrolling); anything else cuts it off.
     */
    public void setSingleLineMode(String mode) {
        android.text.TextUtils.TruncateAt truncate = null;
        if (mode != null) {
            switch (mode.trim().toLowerCase(java.util.Locale.ROOT)) {
                case "start":
                    truncate = android.text.TextUtils.TruncateAt.START;
                    break;
                case "middle":
                    truncate = android.text.TextUtils.TruncateAt.MIDDLE;
                    break;
                case "end":
                    truncate = android.text.TextUtils.TruncateAt.END;
                    break;
                case "marquee":
                    truncate = android.text.TextUtils.TruncateAt.MARQUEE;
                    break;
                default:
                    break;
            }
        }
        textView.setEllipsize(truncate);
        if (truncate == android.text.TextUtils.TruncateAt.MARQUEE) {
            textView.setMarqueeRepeatLimit(-1);
            textView.setSelected(true);
        }
    }
}
