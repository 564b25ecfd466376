package app.measurement;

import async.Callback;
import kotlin.Unit;

/** Told whether a trigger URI was registered: either way the event manager goes on with the next one. */
public final class TriggerCallback implements Callback<Unit> {
    public final EventManager manager;
    public final TriggerUri trigger;

    public TriggerCallback(EventManager manager, TriggerUri trigger) {
        this.manager = manager;
        this.trigger = trigger;
    }

    @Override
    public final void onSuccess(Unit value) {
        manager.verifyWorkerThread();
        manager.uploadInProgress = false;
        manager.getLogger().verboseLogger.logWithValue(trigger.uri, "");
        manager.processNextTrigger();
    }

    @Override
    public final void onFailure(Throwable error) {
        manager.verifyWorkerThread();
        manager.uploadInProgress = false;
        manager.getLogger().errorLogger.logWithTwoValues(trigger.uri, "", error);
        manager.processNextTrigger();
    }
}
