package app.core;

import app.scan.source.ResultSource;

/**
 * What the program's parts share for the whole run: the source of scan results that web pages are
 * told about, once a scanner is set up.
 */
public final class AppContext {
    public static final AppContext instance = new AppContext();

    public ResultSource resultSource;

    /** The crash reporter, with which the plug-ins register their loggers. */
    public final app.logging.api.ReporterHook reporter = logging2.CrashReporter.INSTANCE;

    /** Where the plug-ins register what receives the program's events, by name. */
    public final app.events.EventTarget events = app.bridge4.EventLogger.INSTANCE;

    /** Where the plug-ins register their event handlers, by name. */
    public final app.services.Logger logger = app.bridge4.EventLogger.INSTANCE;

    /** The program's services that the plug-ins reach. */
    public final app.services.Services services = app.cache3.TrackingManager.INSTANCE;

    /** The same shared context, as the modules' code names it. */
    public static final AppContext current = instance;

    /** How the dimensions of configured components are resolved. */
    public final app.layout.DimensionResolver colorConfig = new app.platform.DefaultDimensionResolver();

    /** What percentage widths of configured components are taken of. */
    public final app.layout.WidthProvider cardStore = new app.platform.DefaultWidthProvider();

    private AppContext() {
    }
}
