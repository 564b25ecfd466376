/*
 * Adapts ScanProgress to Scorer. score advances the progress with CardInfo built from the session
 * and the given keyword and text lists, logs total steps, current step and the result, then
 * returns that result unchanged. Width is the current step, height the total step count, and
 * priority always equals width.
 */
package app.bridge4;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;

import app.core.CardInfo;
import app.logging.LogLevel;
import app.format.ResourceUtils;
import logging2.CrashReporter;
import app.render.Scorer;
import app.session.InterfaceSession;
import app.util.ScanHelper;

import scanner.ScanProgress;

public final class EventLoggerScorer implements Scorer, BridgeCallback
{
	public final ScanProgress progress;
	
	@Override
	public final int score (InterfaceSession session, ArrayList keywords, ArrayList texts)
	{
		CardInfo customData = c1.x (session);

		// The returned count is the score and is passed back to the caller as is.
		int i = this.progress.advance (customData, keywords, texts);

		// The log is built after advance returns, so it shows the step values as they stand after
		// this call.
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = ScanHelper.seed();

		// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
		StringBuilder builder1 = builder.append (ScanHelper.decode (3, seed * 4 % seed != 0 ? ScanHelper.decodeShifted ("", 41, 117) : "")).append (this.progress.getTotalSteps());

		int seed1 = ScanHelper.seed();

		StringBuilder builder2 = builder1.append (ScanHelper.decode (6, seed1 * 2 % seed1 != 0 ? ScanHelper.decodeShifted ("", 108, 14) : "")).append (this.progress.getCurrentStep());

		int seed2 = ScanHelper.seed();

		// The result goes last in the line, after total and current step.
		String stringBuilder0 = builder2.append (ScanHelper.decode (5, seed2 * 2 % seed2 == 0 ? "" : ResourceUtils.decode (114, ""))).append (i).toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		return i;
	}
	
	@Override
	public final int getWidth()
	{
		return this.progress.getCurrentStep();
	}
	
	@Override
	public final int getHeight()
	{
		return this.progress.getTotalSteps();
	}
	
	// Its place among the registered tasks: the first of its two numbers, as ServiceRegistry.registerTask takes it
	@Override
	public final int getPriority()
	{
		// Follows the current step, so at step 3 of 10 the priority is 3 and it changes as
		// progress advances.
		return getWidth();
	}
	
	public EventLoggerScorer (ScanProgress progress)
	{
		this.progress = progress;
	}
}
