/*
 * Lifecycle listener whose only active hook is onActivityCreated. With kind 0 it does nothing;
 * with any other kind it creates a ViewFactory for the new activity and stores it in
 * LayoutRenderer.customElements under a decoded name. All other lifecycle callbacks are empty.
 */
package app.lifecycle5;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.analytics3.AppUtils;
import app.bridge4.LayoutRenderer;
import app.config2.AppController;
import app.core.ActivityLifecycleListener;
import app.model8.TextHelper;
import dialogs.ViewFactory;

public final class ActivityCallbacks implements ActivityLifecycleListener
{
	/**
	 * Fixed at construction and read only by onActivityCreated.
	 */
	public final int kind;
	
	@Override
	public final void onActivityCreated (Activity activity, Bundle savedInstanceState)
	{
		switch (this.kind)
		{
			// new ActivityCallbacks(0) never registers a factory, while kind 1 or any other value
			// does.
			case 0:
				return;
			
	        default:
				{
					int seed = TextHelper.seed();

					// seed * n % seed is 0 for any non-zero seed, so the decoy argument stays empty
					String string = TextHelper.decode (5, 103, seed * 5 % seed != 0 ? AppUtils.decode (90, "") : "");

					ViewFactory instance = new ViewFactory (activity);

					AppController.getInstance();

					// Each created activity puts a fresh factory, bound to that activity, under
					// the same name.
					LayoutRenderer.customElements.put (string, instance);
				}
		
				return;
		}
	}
	
	public ActivityCallbacks (int kind)
	{
		this.kind = kind;
	}
	
	@Override
	public final void onActivityStarted (Activity activity){}
	
	@Override
	public final void onActivityResumed (Activity activity){}
	
	@Override
	public final void onActivityPaused (Activity activity){}

	@Override
	public final void onActivityStopped (Activity activity){}
	
	@Override
	public final void onActivitySaveInstanceState (Activity activity, Bundle outState){}
	
	@Override
	public final void onActivityDestroyed (Activity activity){}
	
	@Override
	public final void onApplicationCreated (Application application){}

	@Override
	public final void onNewIntent (Activity activity, Intent intent){}

	@Override
	public final void onActivityAttached (Activity activity){}

	@Override
	public final void onActivityResult (int requestCode, int resultCode, Intent intent){}
}
