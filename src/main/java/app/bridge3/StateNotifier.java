/*
 * When run, reports the connection state captured at construction to the task's listener as an
 * error code.
 */
package app.bridge3;

import app.jalvolia.ConnectionEvents.ConnectionState;

public final class StateNotifier implements Runnable {
    public StateNotifier(BridgeTask task, ConnectionState state) {
        this.task = task;
        this.state = state;
    }

    public final BridgeTask task;
    public final ConnectionState state;

    @Override
    public final void run() {
        task.listener.onErrorCode(state.code);
    }
}
