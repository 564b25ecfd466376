/*
 * Applies a consent update without resetting data first. run updates data-collection state from
 * the event, then applies the update with the stored timestamp and persist flag. If the de_2 check
 * and a setting both pass, it calls EventManager.onConsentChanged with the new event and
 * userEvent.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.de_2;

public final class EventDispatchTask implements Runnable {

    public final EventManager measurementService;
    public final ConsentSettings event;
    public final long           timestamp;
    public final boolean        persist;
    public final ConsentSettings userEvent;

    public EventDispatchTask(EventManager measurementService,
                             ConsentSettings event,
                             long timestamp,
                             boolean persist,
                             ConsentSettings userEvent) {
        this.measurementService = measurementService;
        this.event = event;
        this.timestamp = timestamp;
        this.persist = persist;
        this.userEvent = userEvent;
    }

    @Override
    public final void run() {
        EventManager service = this.measurementService;
        ConsentSettings event = this.event;
        service.updateDataCollectionEnabled(event);
        // The fourth argument is false here; DelayedEventTask passes true after its data reset.
        EventManager.applyConsentUpdate(service, event, this.timestamp, false, this.persist);
        if (de_2.a() && service.getOptions()
                .resolveBoolean(null, AppSettings.booleanSettingDefaultTrueG)) {
            EventManager.onConsentChanged(service, event, this.userEvent);
        }
    }
}
