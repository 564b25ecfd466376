/*
 * Singleton that links scanner objects to the app. Each register call first logs a debug line to
 * CrashReporter, then wraps its argument in an adapter and hands it on. A source gets a
 * ResourceSource listener on AppController and, if named, a Labeled entry in ValueStore.cache. A
 * session becomes an EventLoggerRenderer registered as a task, an indexed session becomes an
 * EventLoggerIndexedRenderer task, and a progress object becomes an EventLoggerScorer callback.
 * Two plain maps hold named targets and handlers.
 */
package app.bridge4;

import com.google.android.gms.internal.measurement.c1;

import app.actions.AppUtils;
import app.config.ServiceRegistry;
import app.config2.AppController;
import app.logging.LogLevel;
import app.events.EventDispatcher;
import app.extensions.ExtensionRegistry;
import app.format.ResourceUtils;
import logging2.CrashReporter;
import app.model8.TextHelper;
import app.store2.ValueStore;
import app.util.ScanHelper;
import app.watchers.ChangeWatcher;

import scanner.IndexedScanSession;
import scanner.ScanProgress;
import scanner.ScanSession;
import scanner.ScanSource;

public final class EventLogger implements ExtensionRegistry, app.events.EventTarget, app.services.Logger
{
	/**
	 * Built at class load and shared by all callers.
	 */
	public static final EventLogger INSTANCE   = new EventLogger();

	// What receives the program's events, by the name it was registered under
	public final java.util.HashMap<String, Object> targets = new java.util.HashMap<>();

	public final void register (String name, Object target)
	{
		// HashMap.put replaces any target already under that name and also accepts a null name.
		targets.put (name, target);
	}

	// The event handlers, by the name they were registered under
	public final java.util.HashMap<String, Object> handlers = new java.util.HashMap<>();

	public final void registerHandler (String name, Object handler)
	{
		// As with targets, a second handler under the same name replaces the first.
		handlers.put (name, handler);
	}

	public final void registerSource (String id, ScanSource scanner)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = ScanHelper.seed();

		// seed * n % seed is 0 for any non-zero seed, so the decoy arguments stay empty
		String stringBuilder0 = builder.append (ScanHelper.decode (2, seed * 4 % seed == 0 ? "" : TextHelper.decode (82, 52, ""))).append (id).append ("").toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);
		
		AppController controller = AppController.getInstance();
		
		// Added before the id check, so even a source registered with a null id gets this
		// listener.
		EventLoggerResourceSource warmupListener = new EventLoggerResourceSource (scanner);
		
		controller.getListeners().add (warmupListener);
		
		// The cache entry and the listener above are two separate wrappers around the same
		// scanner.
		EventLoggerLabeled key = new EventLoggerLabeled (scanner);
		
		// With a null id there is no name to cache under, so the wrapper is dropped.
		if (id != null)
		{
			ValueStore.cache.put (id, key);
			
			if ((Object) key instanceof ChangeWatcher)
			{
				EventDispatcher.getInstance().register ((ChangeWatcher) (Object) key);
			}
		}
	}

	public final void registerSession (ScanSession session)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = c1.u();

		// The line reads end index first, then start index.
		StringBuilder builder1 = builder.append (c1.v (82, 4, seed * 5 % seed == 0 ? "" : ScanHelper.decode (33, ""))).append (session.getEndIndex());

		int seed1 = c1.u();

		String stringBuilder0 = builder1.append (c1.v (116, 4, seed1 * 2 % seed1 == 0 ? "" : app.model3.TextHelper.decode (99, 125, ""))).append (session.getStartIndex()).append ("").toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		// Each call registers a new renderer, so registering one session twice gives two tasks.
		ServiceRegistry.registerTask (new EventLoggerRenderer (session));
	}

	public final void registerIndexedSession (IndexedScanSession session)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = ResourceUtils.seed();

		StringBuilder builder1 = builder.append (ResourceUtils.decode (3, seed * 3 % seed != 0 ? c1.v (52, 84, "") : "")).append (session.getEndIndex());

		int seed1 = ResourceUtils.seed();

		String stringBuilder0 = builder1.append (ResourceUtils.decode (1, seed1 * 5 % seed1 != 0 ? AppUtils.decode (18, 24, "") : "")).append (session.getStartIndex()).append ("").toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		// Logs the same end-then-start pair as registerSession but registers the indexed renderer,
		// which also exposes the index lists.
		ServiceRegistry.registerTask (new EventLoggerIndexedRenderer (session));
	}

	public final void registerProgress (ScanProgress progress)
	{
		CrashReporter crashReporter = CrashReporter.instance;

		StringBuilder builder = new StringBuilder();

		int seed = app.model3.TextHelper.seed();

		// Here the total step count comes before the current step.
		StringBuilder builder1 = builder.append (app.model3.TextHelper.decode (64, 3, seed * 4 % seed == 0 ? "" : app.analytics3.AppUtils.decode (11, ""))).append (progress.getTotalSteps());

		int seed1 = app.model3.TextHelper.seed();

		String stringBuilder0 = builder1.append (app.model3.TextHelper.decode (47, 2, seed1 * 5 % seed1 != 0 ? app.model3.TextHelper.decode (35, 57, "") : "")).append (progress.getCurrentStep()).append ("").toString();

		crashReporter.log (LogLevel.DEBUG, stringBuilder0, null);

		// Registered as a callback, not a task.
		ServiceRegistry.registerCallback (new EventLoggerScorer (progress));
	}
}
