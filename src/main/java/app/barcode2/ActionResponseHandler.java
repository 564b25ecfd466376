/*
 * Passes an ActionListener result back to its AppConfig owner. SUCCESS sends the stored code and
 * message to owner.handle, and FAILURE reports Lifecycle.ERROR's code through the owner's
 * callback.
 */
package app.barcode2;

import lifecycle.Lifecycle;

import listener.ActionListener;

public final class ActionResponseHandler implements ActionListener {
    public final String message;
    public final AppConfig owner;
    public final int code;

    public ActionResponseHandler(AppConfig owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void onResult(StatusCode statusCode) {
        // Any status other than SUCCESS or FAILURE matches neither branch and is ignored.
        if (statusCode == StatusCode.SUCCESS)
            owner.handle(code, message);
        else if (statusCode == StatusCode.FAILURE) {
            owner.callback.onErrorCode(Lifecycle.ERROR.code);
        }
    }
}
