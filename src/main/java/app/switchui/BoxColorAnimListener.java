package app.switchui;

import android.animation.ValueAnimator;

public final class BoxColorAnimListener implements ValueAnimator.AnimatorUpdateListener
{
	public final ToggleSwitchView2 view;

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		int color = (Integer)animation.getAnimatedValue();
		view.setBoxCurrentBackground(color);
		view.postInvalidate();
	}

	public BoxColorAnimListener(ToggleSwitchView2 v)
	{
		view = v;
	}
}
