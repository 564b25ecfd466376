/*
 * Gives subclasses typed access to parts of a shared EventProcessor. The constructor hands the
 * processor's appMeasurement to DelegateHolder and keeps the processor. Each getter reads one
 * processor field and passes it through EventProcessor.requireValid before returning it.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class BaseComponent extends DelegateHolder {

    /**
     * Owning processor; every getter below reads from it, so subclasses share its components
     * rather than holding their own.
     */
    public final EventProcessor container;

    public BaseComponent(EventProcessor component) {
        super(component.appMeasurement);
        Preconditions.checkNotNull(component);
        this.container = component;
    }

    public final BundleEncoder getSettings() {
        BundleEncoder encoder = this.container.backoffPolicy;
        EventProcessor.requireValid(encoder);
        return encoder;
    }

    public final AppConfigStore getStorage() {
        AppConfigStore store = this.container.settings;
        EventProcessor.requireValid(store);
        return store;
    }

    public final EventStore getSchedulerState() {
        EventStore state = this.container.database2;
        EventProcessor.requireValid(state);
        return state;
    }
}
