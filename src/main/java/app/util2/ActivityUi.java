/*
 * Holds one shared set of activity display settings and applies system UI and background changes
 * to views. getInstance creates the single instance on first use, and setBackgroundColor expects
 * activity to have been set beforehand.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import net.dorlevan.VTCommonActivity;

import app.analytics3.AppUtils;
import app.cipher.XorCodec;
import ui.PercentLinearLayout;

public final class ActivityUi
{
	/**
	 * setBackgroundColor casts this to VTCommonActivity, so it must be one before that call.
	 */
	public Activity activity;
	public Bitmap wallpaper;
	public String title;
	public String subtitle;
	public int width;
	public int height;
	public float dimAmount;
	public float alpha;
	public boolean fullScreen;
	public int uiFlags;

	/**
	 * Matches mode case-insensitively against two mode names: the first writes 0, clearing every
	 * system UI flag, and the second writes only the light status bar flag.
	 */
	@SuppressWarnings("deprecation")
	@TargetApi(23)
	public static void setSystemUiFlags(final PercentLinearLayout view, final String mode)
	{
		int flags;

		int seed = XorCodec.fallbackValue();
		if (mode.equalsIgnoreCase(XorCodec.xorStringShifted(4, 75, (seed*4%seed!=0)?(AppUtils.decryptStringD(11, "")):(""))))
			flags = 0;
		else
		{
			seed = XorCodec.fallbackValue();
			// Any other mode leaves the current flags untouched
			if (!mode.equalsIgnoreCase(XorCodec.xorStringShifted(5, 83, (seed*3%seed!=0)?(XorCodec.xorStringShifted(83, 37, "")):(""))))
				return;
			flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		view.setSystemUiVisibility(flags);
	}

	public static ActivityUi instance;

	public static ActivityUi getInstance()
	{
		if (instance == null)
		{
			instance = new ActivityUi();
		}
		return instance;
	}

	public final void setBackgroundColor(final int color) {
		wallpaper = null;
		((VTCommonActivity) activity).wallpaperTheme.layoutWrapper.setBackgroundColor(color);
	}
}
