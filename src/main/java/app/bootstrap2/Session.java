/*
 * ProgressListener that passes progress to ConfigData.setTotal and, on finish, hands the callback
 * a handler whose run clears the last loaded key and then reloads ConfigData from the owner's
 * context.
 */
package app.bootstrap2;

import app.session5.FlowStep;
import app.session5.ProgressListener;

public final class Session implements ProgressListener
{
	public final ConfigData owner;

	public final FlowStep callback;
	
	public Session (ConfigData owner, FlowStep callback)
	{
		this.owner = owner;

		this.callback = callback;
	}
	
	@Override
	public final void setProgress (int value)
	{
		ConfigData.setTotal (value);
	}
	
	@Override
	public final void finish()
	{
		Object next = new Object()
		{
			public final void run()
			{
				ConfigData.setLastLoadedKey ("");

				ConfigData.reload (Session.this.owner.context);
			}
		};

		this.callback.setHandler (next);
	}
}
