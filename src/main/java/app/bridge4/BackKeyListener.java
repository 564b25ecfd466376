/*
 * Dialog key listener that turns a released back key into a back press on the owner's activity.
 */
package app.bridge4;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import net.dorlevan.VTCommonActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener
{
	public final DeepLinkRouter owner;
	
	@Override
	public final boolean onKey (DialogInterface dialog, int keyCode, KeyEvent event)
	{
		// Requiring ACTION_UP acts once per press, not on both the down and up events.
		if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
		{
			Activity activity = this.owner.activity;

			if (activity != null)
			{
				((VTCommonActivity) activity).onBackPressed();
			}
		}

		// Returning false leaves the event unconsumed, so the dialog's own key handling still
		// runs.
		return false;
	}
	
	public BackKeyListener (DeepLinkRouter owner)
	{
		this.owner = owner;
	}
}
