package app.coroutines;

import com.google.android.gms.internal.measurement.c1;

import log.ErrorLevel;

import app.model3.TextHelper;

import app.context.AppContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A custom coroutine exception handler that reports exceptions through the application's error reporter.
 * This class extends AbstractCoroutineContextElement to act as a CoroutineExceptionHandler.
 */
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Handles uncaught exceptions that occur within a coroutine.
     *
     * @param context   The coroutine context in which the exception occurred.
     * @param exception The exception that occurred.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Retrieve a prefix message from text helper
        int flagsJ = TextHelper.getCode();
        String prefix = TextHelper.decryptString(63, 2, flagsJ * 2 % flagsJ != 0 ? c1.v(66, 100, "") : "");

        // Create a throwable with the prefix and the exception's message
        Throwable error = new Throwable(prefix + exception.getMessage());

        // Report the error with a specified log level
        AppContext.instance.crashReporter.report(error, ErrorLevel.ERROR);
    }

    /**
     * Constructor for the LoggingExceptionHandler class.
     * Calls the superclass constructor with the specified key.
     *
     * @param key The key used for the coroutine context element.
     */
    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }
}
