/*
 * Shows a non-cancelable spinner ProgressDialog for the owner. It does so only while the activity
 * is not finishing, the owner is not cancelled and no dialog exists yet. The dialog is built on
 * the UI thread through runOnUiThread. LayoutListener later dismisses it and sets cancelled, which
 * stops any further showing.
 */
package app.bridge4;

import android.app.ProgressDialog;

import com.google.android.gms.internal.measurement.c1;

import app.config2.AppController;
import app.model3.TextHelper;

public final class ProgressShower implements Runnable
{
	public final LayoutRenderer owner;
	
	@Override
	public final void run()
	{
		if (!this.owner.activity.isFinishing())
		{
			if (!this.owner.cancelled)
			{
				if (this.owner.progressDialog == null)
				{
					// Only the checks run on the caller's thread; building the dialog is posted to
					// the UI thread.
					this.owner.activity.runOnUiThread (new Runnable()
					{
						@Override
						public final void run()
						{
							int seed;
							int seed1;
							// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
							ProgressDialog progress = new ProgressDialog (AppController.getInstance().getCurrentActivity(), AppController.getInstance().getResourceId (TextHelper.decode (120, 3, (seed = TextHelper.seed()) * 5 % seed != 0 ? c1.v (47, 5, "") : ""), TextHelper.decode (47, 6, (seed1 = TextHelper.seed()) * 4 % seed1 == 0 ? "" : TextHelper.decode (55, 96, ""))).intValue());

							// Stored before the cancelled check so LayoutListener can find and
							// dismiss it.
							ProgressShower.this.owner.progressDialog = progress;

							ProgressShower.this.owner.progressDialog.setCancelable (false);

							ProgressShower.this.owner.progressDialog.setProgressStyle (ProgressDialog.STYLE_SPINNER);
							
							// Checked again because cancelled may have been set between posting
							// and running; the dialog is then created but not shown.
							if (!ProgressShower.this.owner.cancelled)
							{
								ProgressShower.this.owner.progressDialog.show();
							}
						}
					});
				}
			}
		}
	}
	
	public ProgressShower (LayoutRenderer owner)
	{
		this.owner = owner;
	}
}
