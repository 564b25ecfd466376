package app.bridge4;

import java.util.List;

import app.logging.LogLevel;
import app.store2.StoreCallback;
import logging2.CrashReporter;

import scanner.ScanCallback;

/**
 * The scan callback of an {@link EventLoggerIndexedRenderer}: logs the range of the session that
 * answered, then hands the text lines or the error code on to the store's callback
 * (as {@link ListenerAdapter} does for the plain renderer).
 */
public final class LoggingListener implements ScanCallback
{
	public final EventLoggerIndexedRenderer source;

	public final StoreCallback listener;

	@Override
	public final void onTextLines (List<String> texts)
	{
		logRange();

		this.listener.onResult (texts);
	}

	@Override
	public final void onErrorCode (int errorCode)
	{
		logRange();

		this.listener.onError (errorCode);
	}

	private void logRange ()
	{
		String range = new StringBuilder().append (this.source.session.getEndIndex()).append (' ').append (this.source.session.getStartIndex()).toString();

		CrashReporter.instance.log (LogLevel.DEBUG, range, null);
	}

	public LoggingListener (EventLoggerIndexedRenderer source, StoreCallback listener)
	{
		this.source = source;

		this.listener = listener;
	}
}
