package app.context;

import app.bridge4.ActiveScreenRegistry;
import app.bridge4.EmptyHandler;
import app.cache3.TrackingManager;
import app.cards.CardStore;
import app.extensions.ExtensionRegistry;
import app.util.ScanHelper;
import deeplink.CallbackRegistry;
import events2.EventSource;
import logging2.CrashReporter;
import provider.ComponentProvider;

/**
 * The parts that the program shares for the whole run; the controller sets them up once, at start
 * (AppController.setUpDependencies).
 */
public final class AppContext {
    public static AppContext instance;

    public ScanHelper scanHelper;
    public CardStore cacheBridge;
    public EmptyHandler emptyHandler;
    public ExtensionRegistry eventLogger;
    public TrackingManager trackingManager;
    public CrashReporter crashReporter;
    public ActiveScreenRegistry screenRegistry;
    public ComponentProvider componentHolder;
    public CallbackRegistry callbackRegistry;
    public EventSource eventSource;
}
