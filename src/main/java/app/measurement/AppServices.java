/*
 * Gives components a shared route to the measurement service's parts. Each getter reads a field of
 * the delegated AppMeasurementService and, for most, checks that the part has been initialized
 * before returning it, so callers fail early instead of using a half-built part.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class AppServices extends DelegateHolder {
    public AppServices(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
        Preconditions.checkNotNull(appMeasurementService);
    }

    @Override
    public final void verifyWorkerThread() {
        // The thread check is left to the task runner, which must exist first.
        TaskExecutor taskExecutor = ((AppMeasurementService) this.delegate).taskRunner;
        AppMeasurementService.requireComponent(taskExecutor);
        taskExecutor.checkOnWorkerThread();
    }

    public final AppMetadata3 getAppMetadata() {
        return ((AppMeasurementService) this.delegate).getMetadataStore();
    }

    public final RecordStore getLocalStore() {
        AppMeasurementService appMeasurementService = (AppMeasurementService) this.delegate;
        // requireInitialized runs on every call, so a call before setup fails at the check rather
        // than returning an unready store.
        AppMeasurementService.requireInitialized(appMeasurementService.serviceManager);
        return appMeasurementService.serviceManager;
    }

    public final EventManager getEventManager() {
        EventManager eventManager = ((AppMeasurementService) this.delegate).eventTracker;
        AppMeasurementService.requireInitialized(eventManager);
        return eventManager;
    }

    public final ScreenTracker getScreenHelper() {
        ScreenTracker screenTracker = ((AppMeasurementService) this.delegate).dispatcher;
        AppMeasurementService.requireInitialized(screenTracker);
        return screenTracker;
    }

    public final MeasurementServiceClient getServiceClient() {
        return ((AppMeasurementService) this.delegate).getAuditService();
    }

    public final MeasurementScheduler getScheduler() {
        MeasurementScheduler measurementScheduler = ((AppMeasurementService) this.delegate).consentTracker;
        AppMeasurementService.requireInitialized(measurementScheduler);
        return measurementScheduler;
    }
}
