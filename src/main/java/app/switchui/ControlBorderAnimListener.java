package app.switchui;

import android.animation.ValueAnimator;

public final class ControlBorderAnimListener
    implements ValueAnimator.AnimatorUpdateListener
{
	public final ToggleSwitchView2 view;

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		int newColor = (Integer)animation.getAnimatedValue();
		view.setControlCurrentBorderColor(newColor);
		view.postInvalidate();
	}

	public ControlBorderAnimListener(ToggleSwitchView2 v)
	{
		view = v;
	}
}
