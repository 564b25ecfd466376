/*
 * Supplies each child view that a ViewSwitcher asks for: a new TextView centered in both
 * directions, then styled by the given callback.
 */
package ui.switcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.ui3.TaskResultHandler;

// =====================================================================

public final class CenteredTextFactory implements ViewSwitcher.ViewFactory {
	public final Context context;
	/**
	 * Declared as TextViewStyler yet filled from a TaskResultHandler argument, so that handler
	 * type must be a TextViewStyler.
	 */
	public final TextViewStyler viewCallback;

	// =====================================================================

	public CenteredTextFactory(Context context, TaskResultHandler viewCallback) {
		this.context = context;
		this.viewCallback = viewCallback;
	}

	@Override
	public View makeView() {
		final TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		this.viewCallback.applyStyle(textView);
		return textView;
	}

}
