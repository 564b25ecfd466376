package request;

import future.FutureBridge;

/**
 * A request whose result is delivered through a completer once one is attached.
 */
public final class PendingRequest {

    // Guards the completer
    public final Object lock = new Object();

    public FutureBridge.Completer completer;
}
