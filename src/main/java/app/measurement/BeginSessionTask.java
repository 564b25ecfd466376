/*
 * Timed task that shuts down the measurement service connection when it fires, logging a verbose
 * message first. It does this only if the client is still connected, and it must run on the
 * client's worker thread.
 */
package app.measurement;

import app.format.ResourceUtils;

import app.util.ScanHelper;

public final class BeginSessionTask extends DelayedTimer {
    public final MeasurementServiceClient host;

    public BeginSessionTask(MeasurementServiceClient client, MeasurementContext context) {
        super(context);
        host = client;
    }

    @Override
    public final void runTask() {
        MeasurementServiceClient client = host;
        // Fails before any state is read if the caller is not the worker thread, so connection
        // checks and disconnects happen on one thread only.
        client.checkOnWorkerThread();
        // If the client is no longer connected, the task does nothing, so firing after an earlier
        // disconnect has no effect.
        if (client.isConnected()) {
            AppLogger logger = client.getLogger();
            int code = ScanHelper.getCodeA();
            String message = ScanHelper.xorTransform(3, (code * 2) % code == 0 ? "" : ResourceUtils.transform(53, ""));
            logger.verboseLogger.logMessage(message);
            client.disconnectService();
        }
    }
}
