/*
 * Turns each remaining cursor row into an Event wrapped in a ConfigBlock and appends it to the
 * caller's list. Columns are read by fixed position: 0 id, 1 name, 2 timestamp, 3 uptime, 4
 * encoding name, 5 inline blob, 6 optional code and 7 inline flag. When the flag is zero, the
 * payload bytes come from the BundleReader by id instead of from the row.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.event.Event;
import app.event.Payload;
import app.event.RecordState;
import app.transport.StringEncoding;

public final class EventRowMapper implements BundleReader.CursorFunction {

    public final BundleReader database;
    public final List rows;
    public final RecordState resolver;

    public EventRowMapper(BundleReader database, ArrayList rows, RecordState resolver) {
        this.database = database;
        this.rows = rows;
        this.resolver = resolver;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        BundleReader outer = database;
        // getClass() only forces an immediate NullPointerException when no BundleReader was
        // supplied.
        outer.getClass();

        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any non-zero value in column 7 counts as inline, so 1 and 2 behave the same.
            boolean inline = cursor.getInt(7) != 0;
            Event.Builder eventBuilder = new Event.Builder();
            eventBuilder.attributes = new HashMap();
            eventBuilder.setName(cursor.getString(1));
            eventBuilder.timestamp = cursor.getLong(2);
            eventBuilder.uptime = cursor.getLong(3);
            Payload payload;
            if (inline) {
                String encodingName = cursor.getString(4);
                StringEncoding encoding;
                // A null encoding column falls back to BundleReader.DEFAULT_ENCODING; otherwise
                // the stored name is wrapped as given.
                encoding = encodingName == null ? BundleReader.DEFAULT_ENCODING : new StringEncoding(encodingName);
                payload = new Payload(encoding, cursor.getBlob(5));
            } else {
                String encodingName = cursor.getString(4);
                StringEncoding encoding;
                encoding = encodingName == null ? BundleReader.DEFAULT_ENCODING : new StringEncoding(encodingName);
                // Out-of-line payload: the bytes come from a separate loadBlob lookup keyed by
                // this row's id, so column 5 is not read on this path.
                payload = new Payload(encoding, outer.loadBlob(id));
            }

            eventBuilder.setPayload(payload);

            // Column 6 may be null; in that case the builder's code keeps whatever value it
            // started with.
            if (!cursor.isNull(6)) {
                eventBuilder.code = cursor.getInt(6);
            }

            Event event = eventBuilder.build();
            ConfigBlock record = new ConfigBlock(id, resolver, event);
            rows.add(record);
        }

        // Results reach the caller only through the rows list; the return value is always null.
        return null;
    }
}
