package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class AppServices extends DelegateHolder {
    public AppServices(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
        Preconditions.checkNotNull(appMeasurementService);
    }

    @Override
    public final void verifyWorkerThread() {
        TaskExecutor taskExecutor = ((AppMeasurementService) this.delegate).taskRunner;
        AppMeasurementService.requireComponent(taskExecutor);
        taskExecutor.verifyWorkerThread();
    }

    public final AppMetadata3 getBackgroundHandler() {
        return ((AppMeasurementService) this.delegate).getMetadataStore();
    }

    public final RecordStore getMeasurementManager() {
        AppMeasurementService appMeasurementService = (AppMeasurementService) this.delegate;
        AppMeasurementService.requireInitialized(appMeasurementService.serviceManager);
        return appMeasurementService.serviceManager;
    }

    public final EventManager getEventMeasurer() {
        EventManager eventManager = ((AppMeasurementService) this.delegate).eventTracker;
        AppMeasurementService.requireInitialized(eventManager);
        return eventManager;
    }

    public final ScreenTracker getAlarmManager() {
        ScreenTracker screenTracker = ((AppMeasurementService) this.delegate).dispatcher;
        AppMeasurementService.requireInitialized(screenTracker);
        return screenTracker;
    }

    public final MeasurementServiceClient getTaskHelper() {
        return ((AppMeasurementService) this.delegate).getAuditService();
    }

    public final MeasurementScheduler getNetworkHelper() {
        MeasurementScheduler measurementScheduler = ((AppMeasurementService) this.delegate).consentTracker;
        AppMeasurementService.requireInitialized(measurementScheduler);
        return measurementScheduler;
    }
}
