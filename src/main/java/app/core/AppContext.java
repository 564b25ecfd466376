package app.core;

import app.scan.source.ResultSource;

/**
 * What the program's parts share for the whole run: the source of scan results that web pages are
 * told about, once a scanner is set up.
 */
public final class AppContext {
    public static final AppContext instance = new AppContext();

    public ResultSource resultSource;

    private AppContext() {
    }
}
