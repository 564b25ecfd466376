/*
 * Adapts an IndexedScanSession to IndexedRenderer. Index lists, width and height are read straight
 * from the session on each call. arrange logs the session's end and start indices, builds CardInfo
 * from the interface session and lets the scan session collect results with the caller's two
 * lists. setListener routes the session's callbacks to a store callback through a new
 * LoggingListener.
 */
package app.bridge4;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

import app.analytics3.AppUtils;
import app.core.CardInfo;
import app.logging.LogLevel;
import logging2.CrashReporter;
import app.model8.TextHelper;
import app.render.IndexedRenderer;
import app.session.InterfaceSession;
import app.store2.StoreCallback;

import scanner.IndexedScanSession;
import scanner.ScanSession;

public final class EventLoggerIndexedRenderer implements IndexedRenderer
{
	public final IndexedScanSession session;
	
	@Override
	public final List<Integer> getRangeIndices()
	{
		return this.session.getRangeIndices();
	}
	
	@Override
	public final void arrange (InterfaceSession session, ArrayList activities, ArrayList pluginEntries)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = TextHelper.seed();

		// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
		StringBuilder builder1 = builder.append (TextHelper.decode (2, 112, seed * 2 % seed != 0 ? AppUtils.decode (99, "") : ""));

		// The assignment compiles because IndexedScanSession is a ScanSession, so the base getters
		// serve here.
		ScanSession session1 = this.session;

		StringBuilder builder2 = builder1.append (session1.getEndIndex());

		int seed1 = TextHelper.seed();

		String stringBuilder0 = builder2.append (TextHelper.decode (3, 7, seed1 * 3 % seed1 == 0 ? "" : app.model3.TextHelper.decode (103, 119, ""))).append (session1.getStartIndex()).append ("").toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		// CardInfo comes from the method's InterfaceSession parameter, which shadows the field;
		// the scan session is reached as session1.
		CardInfo info = c1.x (session);
		
		// The caller's activities and pluginEntries lists are passed on as given.
		session1.collectResults (info, activities, pluginEntries);
	}
	
	@Override
	public final List<Integer> getOrderedIndices()
	{
		return this.session.getOrderedIndices();
	}
	
	@Override
	public final int getWidth()
	{
		// Width is the start index and height the end index: for a session from 2 to 9, getWidth
		// returns 2 and getHeight 9.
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
		LoggingListener other = new LoggingListener (this, listener);

		// Each call builds a fresh LoggingListener around the given listener.
		this.session.setCallback (other);
	}
	
	public EventLoggerIndexedRenderer (IndexedScanSession session)
	{
		this.session = session;
	}
}
