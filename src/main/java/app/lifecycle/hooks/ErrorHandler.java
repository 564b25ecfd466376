/*
 * Handles a failure by reporting the REGISTRATION_FAILED code to the PrefsWriter and then passing
 * the exception to the app-wide error reporter at ERROR level.
 */
package app.lifecycle.hooks;

import app.bootstrap2.PrefsWriter;
import callback.StatusCallback;
import errors.ErrorCode;
import logging.LogLevel;
import runtime.AppContext;
import app.sync3.OnFailureListener;

public final class ErrorHandler implements OnFailureListener {
    /**
     * Typed as StatusCallback but cast to PrefsWriter in onFailure; the constructor accepts only a
     * PrefsWriter, so that cast holds.
     */
    public final StatusCallback listener;

    public ErrorHandler(PrefsWriter listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception error) {
        int errorCode = ErrorCode.REGISTRATION_FAILED.code;
        ((PrefsWriter) this.listener).onError(errorCode);
        AppContext.current.errorReporter.report(error, LogLevel.ERROR);
    }
}
