package app.measurement;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads an app's conditional user properties on the worker thread: all of them, or those of one origin
 * whose names start with the given prefix.
 */
public class ConditionalPropertiesQuery implements Callable<List<ConditionalUserProperty>> {
    public final MeasurementService service;
    public final String packageName;
    public final String origin;
    public final String name;

    public ConditionalPropertiesQuery(MeasurementService service, String packageName, String origin, String name) {
        this.service = service;
        this.packageName = packageName;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final List<ConditionalUserProperty> call() {
        EventProcessor context = service.context;
        context.checkVersion();
        EventStore store = context.database2;
        EventProcessor.requireValid(store);
        if (TextUtils.isEmpty(origin)) {
            return store.queryRecords("app_id=?", new String[] {packageName});
        }
        String prefix = name == null ? "" : name;
        return store.queryRecords("app_id=? and origin=? and name glob ?", new String[] {packageName, origin, prefix + "*"});
    }
}
