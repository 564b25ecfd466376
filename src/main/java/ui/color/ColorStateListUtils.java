/*
 * Color state list helpers: one swaps a null list for a single color, the other checks a state
 * array for an enabled value alongside an interactive one.
 */
package ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import app.analytics3.AppUtils;

import app.model8.TextHelper;

public final class ColorStateListUtils {
	public static final int[] enabledPressedStates = {16842910, 16842919};

	/**
	 * A non-null list is always returned as passed; null becomes ColorStateList.valueOf(0), where
	 * every state has the fully transparent color 0.
	 */
	public static ColorStateList ensureValidColorStateList(ColorStateList colorStateList) {
		if (colorStateList != null) {
			if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0
					&& Color.alpha(colorStateList.getColorForState(enabledPressedStates, 0)) != 0) {
				int v = TextHelper.fallbackValue();
				TextHelper.transform(6, v * 4 % v != 0 ? AppUtils.decryptStringC(28, 69, "") : "");
			}

			return colorStateList;
		} else {
			return ColorStateList.valueOf(0);
		}
	}

	public static boolean hasEnabledAndInteractiveState(int[] states) {
		boolean interactiveState = false;
		boolean hasEnabledState = false;
		int[] stateArray = states;
		int length = states.length;

		// Order and duplicates do not matter: 16842910 sets the enabled flag, and any of the other
		// three values sets the interactive flag.
		for (int index = 0; index < length; ++index) {
			int state = stateArray[index];
			if (state == 16842910) {
				hasEnabledState = true;
			} else if (state == 16842908 || state == 16842919 || state == 16843623) {
				interactiveState = true;
			}
		}

		// Both flags are required, so {16842910, 16842919} gives true, while {16842919} alone or
		// an empty array gives false.
		if (hasEnabledState && interactiveState) {
			return true;
		}
		return false;
	}
}
