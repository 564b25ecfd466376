/*
 * Adapts a ScanSession to Renderer. arrange logs the session's end and start indices at debug
 * level, builds CardInfo from the interface session and has the scan session collect results with
 * the caller's lists. Width and height are the start and end indices. setListener wires the
 * session to a store callback through ListenerAdapter.
 */
package app.bridge4;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;

import app.actions.AppUtils;
import app.core.CardInfo;
import app.logging.LogLevel;
import logging2.CrashReporter;
import app.model8.TextHelper;
import app.render.Renderer;
import app.session.InterfaceSession;
import app.store2.StoreCallback;
import app.util.ScanHelper;

import scanner.ScanSession;

public final class EventLoggerRenderer implements Renderer
{
	public final ScanSession session;
	
	@Override
	public final void arrange (InterfaceSession session, ArrayList activities, ArrayList pluginEntries)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder stringBuilder = new StringBuilder();

		int seed = AppUtils.seed();

		// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
		StringBuilder builder1 = stringBuilder.append (AppUtils.decode (1, 14, seed * 3 % seed != 0 ? ScanHelper.decode (116, "") : ""));

		ScanSession session1 = this.session;

		StringBuilder builder2 = builder1.append (session1.getEndIndex());

		int seed1 = AppUtils.seed();

		String stringBuilder0 = builder2.append (AppUtils.decode (2, 98, seed1 * 4 % seed1 != 0 ? TextHelper.decodeShort (103, "") : "")).append (session1.getStartIndex()).append ("").toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		// The InterfaceSession parameter shadows the field named session, so CardInfo comes from
		// the parameter and the scan session is used as session1.
		CardInfo info = c1.x (session);
		
		session1.collectResults (info, activities, pluginEntries);
	}
	
	@Override
	public final int getWidth()
	{
		// Start index as width: a session from 4 to 12 has width 4 and height 12.
		return this.session.getStartIndex();
	}
	
	@Override
	public final int getHeight()
	{
		return this.session.getEndIndex();
	}
	
	@Override
	public final void setListener (StoreCallback listener)
	{
		ListenerAdapter other = new ListenerAdapter (this, listener);

		// The adapter keeps this renderer so its log lines can read the same session's indices.
		this.session.setCallback (other);
	}
	
	public EventLoggerRenderer (ScanSession session)
	{
		this.session = session;
	}
}
