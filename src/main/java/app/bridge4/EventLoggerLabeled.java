/*
 * Labeled adapter whose label is read from the wrapped scan source on every call, never stored.
 */
package app.bridge4;

import app.render.Labeled;
import scanner.ScanSource;

public final class EventLoggerLabeled implements Labeled
{
	public final ScanSource source;
	
	@Override
	public final String getLabel()
	{
		return this.source.getLabel();
	}
	
	public EventLoggerLabeled (ScanSource source)
	{
		this.source = source;
	}
}
