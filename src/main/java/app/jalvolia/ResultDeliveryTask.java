package app.jalvolia;

import app.listener.ResultListener;

public final class ResultDeliveryTask implements Runnable {
    public final ResultListener source;
    public final ConnectionEvents.ConnectionState result;

    public ResultDeliveryTask(ResultListener source, ConnectionEvents.ConnectionState result, String s) {
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        source.onBlock(result);
    }
}
