package app.switchui;

import android.animation.ValueAnimator;

public final class ControlPositionAnimListener implements ValueAnimator.AnimatorUpdateListener
{
	public final ToggleSwitchView2 view;

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		float pos = ((Float)animation.getAnimatedValue()).floatValue();
		view.setControlCurrentPositionX(pos);
		view.postInvalidate();
	}

	public ControlPositionAnimListener(ToggleSwitchView2 v)
	{
		view = v;
	}
}
