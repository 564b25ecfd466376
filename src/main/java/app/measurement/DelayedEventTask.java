/*
 * Applies a consent update after first resetting analytics data. run updates data-collection state
 * from the event, then resets data using the stored delay. It then applies the consent update with
 * the stored timestamp and persist flag. Last, if both the de_2 check and a setting pass, it calls
 * EventManager.onConsentChanged with the new event and userEvent.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.de_2;

public final class DelayedEventTask implements Runnable {

    public final EventManager measurementService;
    public final ConsentSettings event;
    public final long           delay;
    public final long           timestamp;
    public final boolean        persist;
    public final ConsentSettings userEvent;

    public DelayedEventTask(EventManager measurementService,
                            ConsentSettings event,
                            long delay,
                            long timestamp,
                            boolean persist,
                            ConsentSettings userEvent) {
        this.measurementService = measurementService;
        this.event = event;
        this.delay = delay;
        this.timestamp = timestamp;
        this.persist = persist;
        this.userEvent = userEvent;
    }

    @Override
    public final void run() {
        EventManager service = this.measurementService;
        ConsentSettings event = this.event;
        long effectiveDelay = this.delay;
        boolean persist = this.persist;
        service.updateDataCollectionEnabled(event);
        // This reset runs before the consent update is applied, so the update lands on freshly
        // reset data; EventDispatchTask has no such step.
        service.resetAnalyticsData(effectiveDelay, false);
        // Passes true as the fourth argument, where EventDispatchTask passes false.
        EventManager.applyConsentUpdate(service, event, this.timestamp, true, persist);
        // de_2.a() is tested first, so the setting is only resolved when it passes; the setting is
        // read with a null first argument.
        if (de_2.a() && service.getOptions()
                .resolveBoolean(null, AppSettings.booleanSettingDefaultTrueG)) {
            EventManager.onConsentChanged(service, event, this.userEvent);
        }
    }
}
