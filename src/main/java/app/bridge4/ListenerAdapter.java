/*
 * ScanCallback that passes a scan session's text lines and error codes on to a StoreCallback.
 * Before each hand-off it logs a debug line that starts with the source renderer's session end and
 * start indices. The listener field is final and typed ResultCallback, but the constructor takes
 * only a StoreCallback, so the casts back to StoreCallback hold.
 */
package app.bridge4;

import java.util.List;

import app.actions.AppUtils;
import app.logging.LogLevel;
import app.format.ResourceUtils;
import logging2.CrashReporter;
import app.model8.TextHelper;
import app.render.ResultCallback;
import app.store2.StoreCallback;
import app.util.ScanHelper;
import app.util.SdkHelper;

import scanner.ScanCallback;

public final class ListenerAdapter implements ScanCallback
{
	public final EventLoggerRenderer source;

	public final ResultCallback listener;
	
	@Override
	public final void onTextLines (List<String> texts)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = ResourceUtils.seed();

		// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
		StringBuilder builder1 = builder.append (ResourceUtils.decode (5, seed * 2 % seed != 0 ? AppUtils.decode (89, 47, "") : ""));

		EventLoggerRenderer source = this.source;

		// Read from the renderer's session at the time of the call, not stored here.
		StringBuilder builder2 = builder1.append (source.session.getEndIndex());

		int seed1 = ResourceUtils.seed();

		StringBuilder builder3 = builder2.append (ResourceUtils.decode (5, seed1 * 3 % seed1 == 0 ? "" : TextHelper.decodeShort (77, ""))).append (source.session.getStartIndex());

		int seed2 = ResourceUtils.seed();

		// SdkHelper.appendDecoded takes builder3 and a decoded tail and returns the finished
		// string that is logged.
		String stringBuilder0 = SdkHelper.appendDecoded (5, seed2 * 2 % seed2 == 0 ? "" : app.model3.TextHelper.decode (52, 12, ""), builder3);

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		StoreCallback other = (StoreCallback) this.listener;

		// The list reaches the store callback unchanged and only after logging.
		other.onResult (texts);
	}

	@Override
	public final void onErrorCode (int errorCode)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = ScanHelper.seed();

		StringBuilder builder1 = builder.append (ScanHelper.decode (3, seed * 4 % seed != 0 ? app.analytics3.AppUtils.decode (22, "") : ""));

		EventLoggerRenderer source = this.source;

		StringBuilder builder2 = builder1.append (source.session.getEndIndex());

		int seed1 = ScanHelper.seed();

		StringBuilder builder3 = builder2.append (ScanHelper.decode (5, seed1 * 4 % seed1 != 0 ? ScanHelper.decodeShifted ("", 34, 12) : "")).append (source.session.getStartIndex());

		int seed2 = ScanHelper.seed();

		// The error code goes last in the line, after the end and start index.
		String stringBuilder0 = builder3.append (ScanHelper.decode (4, seed2 * 2 % seed2 == 0 ? "" : ScanHelper.decodeShifted ("", 65, 100))).append (errorCode).append ("").toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		StoreCallback other = (StoreCallback) this.listener;

		// Forwarded after the log line, so the failure is recorded even if onError throws.
		other.onError (errorCode);
	}
	
	public ListenerAdapter (EventLoggerRenderer source, StoreCallback listener)
	{
		this.source = source;

		this.listener = listener;
	}
}
