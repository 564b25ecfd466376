/*
 * Runnable that calls finishAfterDelay(0) on each SyncTask in the controller's dialogLock items,
 * then empties that list.
 */
package app.bridge4;

import java.util.Iterator;
import java.util.List;

import app.badge.SizeChangedListener;
import app.cache2.SyncTask;
import app.config2.AppController;

public final class ListClearer implements Runnable
{
	@Override
	public final void run()
	{
		SizeChangedListener controller = AppController.getInstance().dialogLock;
		
		Iterator<SyncTask> iterator = ((List<SyncTask>) controller.items).iterator();
		
		while (iterator.hasNext())
		{
			iterator.next().finishAfterDelay (0);
		}
		
		((List<SyncTask>) controller.items).clear();
	}
}
