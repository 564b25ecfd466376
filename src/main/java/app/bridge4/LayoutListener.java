/*
 * One-shot global layout listener on the owner's root view. On the first layout it unregisters
 * itself, dismisses and clears any progress dialog, refreshes visibility in the accessibility
 * focus order, marks the owner cancelled, and interrupts and clears the timeout thread.
 */
package app.bridge4;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;

import app.accessibility3.AccessibilityFocusOrder;
import app.analytics3.AppUtils;
import app.util.ScanHelper;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final LayoutRenderer owner;

	@Override
	public final void onGlobalLayout()
	{
		LayoutRenderer owner = this.owner;

		View rootLayout = owner.rootLayout;

		// Removed first, so later layout passes do not repeat this teardown.
		rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener (this);

		int seed = AppUtils.seed();

		// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
		AppUtils.decode (2, seed * 4 % seed == 0 ? "" : app.actions.AppUtils.decode (66, 22, ""));

		int seed1 = AppUtils.seed();

		AppUtils.decode (3, seed1 * 5 % seed1 == 0 ? "" : ScanHelper.decode (44, ""));

		Dialog progressDialog = owner.progressDialog;

		if (progressDialog != null)
		{
			progressDialog.dismiss();

			// Cleared so a later check for an existing dialog sees none.
			this.owner.progressDialog = null;
		}

		AccessibilityFocusOrder.HOLDER.getInstance().refreshVisible();

		// ProgressShower reads this flag, so once it is set no new progress dialog is shown.
		this.owner.cancelled = true;

		Thread thread2 = this.owner.timeoutThread;

		if (thread2 != null)
		{
			// The field is cleared before the interrupt, so the owner no longer refers to the
			// stopped thread.
			this.owner.timeoutThread = null;

			thread2.interrupt();
		}
	}
	
	public LayoutListener (LayoutRenderer owner)
	{
		this.owner = owner;
	}
}
