/*
 * Widget that hosts a RadioButtonDrawable as its indicator. createView builds the drawable, and
 * the checked and unchecked states switch its inner dot between the indicator color and
 * transparent. A click sets the widget checked. The indicator is square, 1.2 times the font size.
 */
package radio;

import android.content.Context;
import android.view.View;

import app.component.ComponentWidget;

public final class RadioPreferenceView extends ComponentWidget {
	public RadioButtonDrawable radioView;

	public RadioPreferenceView(Context context) {
		super(context);
	}

	@Override
	public final void showChecked() {
		RadioButtonDrawable drawable = this.radioView;
		// invalidate makes the view redraw, so onDraw picks up the new dot color.
		drawable.fillPaint.setColor(drawable.indicatorColor);
		drawable.invalidate();
	}

	@Override
	public final void showUnchecked() {
		RadioButtonDrawable drawable = this.radioView;
		drawable.fillPaint.setColor(0);
		drawable.invalidate();
	}

	@Override
	public final View createView() {
		this.radioView = new RadioButtonDrawable(getContext());
		return this.radioView;
	}

	@Override
	public int getIndicatorHeight() {
		// A 20-pixel font gives 24 pixels; the cast drops any fraction.
		return (int) (getFontSize() * 1.2f);
	}

	@Override
	public int getIndicatorWidth() {
		return getIndicatorHeight();
	}

	public RadioButtonDrawable getRadioView() {
		return this.radioView;
	}

	@Override
	public final void onClick(View view) {
		setChecked(true);
	}

	public void setBackgroundRadioColor(int color) {
		this.radioView.setBackgroundRadioColor(color);
	}

	public void setIndicatorColor(int color) {
		this.radioView.setIndicatorColor(color);
	}

	@Override
	public void setInitialState(boolean checked) {
		if (checked) {
			showChecked();
		} else {
			showUnchecked();
		}
	}
}
