package app.switchui;

import android.animation.ValueAnimator;

public final class BorderColorAnimListener implements ValueAnimator.AnimatorUpdateListener
{
	public final ToggleSwitchView2 view;

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		int borderColor = (Integer)animation.getAnimatedValue();
		view.setBoxCurrentBorderColor(borderColor);
		view.postInvalidate();
	}

	public BorderColorAnimListener(ToggleSwitchView2 parent)
	{
		view = parent;
	}
}
