/*
 * Groups cursor rows by key into lists of EventRecords, then builds an EventStore from those
 * groups plus a checkpoint, limits and an extra value taken from the BundleReader. Columns are 0
 * key, 1 priority code and 2 timestamp. The checkpoint comes from a second database call, made
 * through db.fetch with a LatestRecordQuery stamped at the clock's current time.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.metrics.Checkpoint;
import app.metrics.EventRecord;
import app.metrics.EventStore;
import app.metrics.Limits;
import app.metrics.Window;

public final class MetadataRowMapper implements BundleReader.CursorFunction {

    public final BundleReader database;
    public final Map rowsByKey;
    public final EventStore.Builder builder;

    public MetadataRowMapper(BundleReader database, Map rows, EventStore.Builder builder) {
        this.database = database;
        this.rowsByKey = rows;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        BundleReader db = database;

        // getClass() only forces an immediate NullPointerException when no BundleReader was
        // supplied.
        db.getClass();

        while (cursor.moveToNext()) {
            String key = cursor.getString(0);
            EventRecord.Priority priority = BundleReader.toPriority(cursor.getInt(1));
            long timestamp = cursor.getLong(2);

            EventRecord record = new EventRecord(timestamp, priority);

            Map map = this.rowsByKey;
            // Rows with the same key go into one list in cursor order; the map passed in is filled
            // in place, so lists already present are extended, not replaced.
            if (!map.containsKey(key)) {
                map.put(key, new ArrayList());
            }

            List list = (List) map.get(key);
            list.add(record);
        }

        Map rows = this.rowsByKey;
        EventStore.Builder eventStoreBuilder = this.builder;

        BundleReader.applyEvents(eventStoreBuilder, rows);

        long now = db.clock.now();
        eventStoreBuilder.checkpoint = (Checkpoint) db.fetch(new LatestRecordQuery(now));

        long windowMillis = db.getWindowMillis();
        long maxEvents = db.getMaxEvents();
        long duration = AppConfig.config.duration;

        // The window length is the per-event window times the event cap, so 1000 × 50 gives 50000,
        // paired with the configured duration.
        Window window = new Window(windowMillis * maxEvents, duration);
        eventStoreBuilder.limits = new Limits(window);

        eventStoreBuilder.extra = db.defaultProvider.get();

        // Events are exposed as an unmodifiable view of the builder's list, so later changes to
        // that list still show through.
        return new EventStore(
            eventStoreBuilder.checkpoint,
            Collections.unmodifiableList(eventStoreBuilder.events),
            eventStoreBuilder.limits,
            eventStoreBuilder.extra
        );
    }
}
