/*
 * Returns an app's user properties from the event store on the worker thread, after the
 * processor's version check. With no origin, the store's list comes back as it is. With an origin,
 * only records of exactly that origin whose non-null name starts with the prefix are kept, in the
 * store's order.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads an app's stored user properties on the worker thread: all of them, or those of one origin
 * whose names start with the given prefix.
 */
public class UserAttributesQuery implements Callable<List<AttributeRecord>> {
    public final MeasurementService service;
    public final String packageName;
    public final String origin;
    public final String name;

    public UserAttributesQuery(MeasurementService service, String packageName, String origin, String name) {
        this.service = service;
        this.packageName = packageName;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final List<AttributeRecord> call() {
        EventProcessor context = service.context;
        context.checkVersion();
        EventStore store = context.database2;
        EventProcessor.requireValid(store);
        List<AttributeRecord> all = store.getUserProperties(packageName);
        if (TextUtils.isEmpty(origin)) {
            return all;
        }
        // A null name gives the empty prefix, which matches every named record of the origin. With
        // origin "app" and prefix "ab", "abc" is kept and "xab" is dropped.
        String prefix = name == null ? "" : name;
        List<AttributeRecord> matching = new ArrayList<>();
        for (AttributeRecord record : all) {
            if (origin.equals(record.origin) && record.name != null && record.name.startsWith(prefix)) {
                matching.add(record);
            }
        }
        return matching;
    }
}
