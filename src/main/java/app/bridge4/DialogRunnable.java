/*
 * Runnable that shows the given popup through the owner's showPopup with the given session, then
 * marks the shared AtomicBoolean true so other code holding the same flag can see it happened.
 */
package app.bridge4;

import java.util.concurrent.atomic.AtomicBoolean;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

import app.session.InterfaceSession;

public final class DialogRunnable implements Runnable
{
	public final DeepLinkRouter owner;

	public final InterfaceSession callback;

	public final ConfigurationVisualComponentVTPopup popup;

	public final AtomicBoolean running;
	
	@Override
	public final void run()
	{
		this.owner.showPopup (this.callback, this.popup);

		// Set only after showPopup returns, so a reader that sees true knows the call has already
		// finished.
		this.running.set (true);
	}
	
	public DialogRunnable (DeepLinkRouter owner, InterfaceSession callback, ConfigurationVisualComponentVTPopup popup, AtomicBoolean running)
	{
		this.owner = owner;

		this.callback = callback;

		this.popup = popup;

		this.running = running;
	}
}
