/*
 * Runnable that stores a requested collection flag on the service, then notifies the EventManager.
 * It reads the service's effective enabled state before and after caching the request. A verbose
 * message is logged when the request equals the earlier cached value. A warning with both the
 * requested and prior effective state is logged unless the effective state flipped to match the
 * request. Every path ends with onCollectionStateChanged.
 */
package app.measurement;

import app.format.ResourceUtils;

import com.google.android.gms.internal.measurement.c1;

public final class ToggleTask implements Runnable {
    public final EventManager session;
    public final boolean enabled;

    public ToggleTask(EventManager eventManager, boolean value) {
        session = eventManager;
        enabled = value;
    }

    @Override
    public final void run() {
        EventManager manager = session;
        boolean wasEnabled = ((AppMeasurementService) manager.delegate).isEnabledFlag();
        AppMeasurementService service = (AppMeasurementService) manager.delegate;
        Boolean cached = service.cachedFlag;
        boolean isTrue = true;
        // True only when a cached value existed and was true; a null cache counts as false. For
        // example, a null cache with a request of true gives false, which differs from true, so no
        // verbose log.
        boolean sameAsCached = cached != null && service.cachedFlag;
        AppMeasurementService service2 = (AppMeasurementService) manager.delegate;
        boolean enabledValue = enabled;
        service2.cachedFlag = enabledValue;
        if (sameAsCached == enabledValue) {
            AppLogger appLogger = ((AppMeasurementService) manager.delegate).logger;
            AppMeasurementService.requireComponent(appLogger);
            int code = c1.u();
            String message = c1.v(59, 5, (code * 2) % code != 0 ? ResourceUtils.transform(94, "") : "");
            Boolean boxed = enabledValue;
            appLogger.verboseLogger.logWithValue(boxed, message);
        }
        // At this point cachedFlag was just set to the request and is non-null, so the inner test
        // reduces to nowEnabled == enabled. Only a flip of the effective state to the requested
        // value skips the warning.
        if (((AppMeasurementService) manager.delegate).isEnabledFlag() != wasEnabled) {
            boolean nowEnabled = ((AppMeasurementService) manager.delegate).isEnabledFlag();
            AppMeasurementService service3 = (AppMeasurementService) manager.delegate;
            if (nowEnabled == (service3.cachedFlag == null || !service3.cachedFlag.booleanValue() ? false : isTrue)) {
                manager.onCollectionStateChanged();
                return;
            }
        }
        // Reached when the effective state did not change, or changed away from the request. The
        // task logs the requested and prior state, then still notifies the manager.
        AppLogger appLogger = ((AppMeasurementService) manager.delegate).logger;
        AppMeasurementService.requireComponent(appLogger);
        int code = c1.u();
        String message = c1.v(48, 2, (code * 3) % code != 0 ? ResourceUtils.transform(112, "") : "");
        Boolean boxed = enabledValue;
        Boolean boxedWas = wasEnabled;
        appLogger.sensitiveWarnLogger.logWithTwoValues(boxed, message, boxedWas);
        manager.onCollectionStateChanged();
    }
}
