/*
 * ResourceSource adapter whose queries act on the scan source: isLoaded closes it and answers
 * false for any key, getKey resets it and returns null, and reset does nothing.
 */
package app.bridge4;

import app.store2.ResourceSource;
import scanner.ScanSource;

public final class EventLoggerResourceSource implements ResourceSource
{
	public final ScanSource source;

	@Override
	public final boolean isLoaded (String key)
	{
		this.source.close();

		return false;
	}
	
	@Override
	public final String getKey()
	{
		this.source.reset();

		return null;
	}
	
	@Override
	public final void reset() {}
	
	public EventLoggerResourceSource (ScanSource source)
	{
		this.source = source;
	}
}
