package app.switchui;

import android.animation.ValueAnimator;

public final class ControlColorAnimListener implements ValueAnimator.AnimatorUpdateListener
{
	public final ToggleSwitchView2 view;

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		int color = (Integer)animation.getAnimatedValue();
		view.setControlCurrentBackground(color);
		view.postInvalidate();
	}

	public ControlColorAnimListener(ToggleSwitchView2 v)
	{
		view = v;
	}
}
