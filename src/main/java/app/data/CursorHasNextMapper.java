/*
 * Small adapter that implements four callback interfaces. As a cursor function it advances a
 * Cursor and reports whether a row was there. As a JSON adapter it reads a boolean. As a
 * continuation it ignores the task and yields -1, and as a session component it hands executor
 * creation to TransportRegistrar.
 */
package app.data;

import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;

import app.adapters.JsonAdapters;
import app.callback2.SessionComponent;
import app.callback2.SessionData;
import app.outcome.Result;
import app.sync3.Continuation2;
import app.sync3.Task;

public final class CursorHasNextMapper implements BundleReader.CursorFunction, JsonAdapters.JsonAdapter, Continuation2, SessionComponent {

    /**
     * The mode argument is ignored, so both constructors build identical instances.
     */
    public CursorHasNextMapper(int mode) {
    }

    public CursorHasNextMapper() {
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        // moveToNext advances the cursor as a side effect, so each call uses up one row and
        // returns false once no rows remain.
        return cursor.moveToNext();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return JsonAdapters.readBoolean(in);
    }

    @Override
    public Object then(Task task) {
        Object instance = Result.instance;
        return -1;
    }

    @Override
    public Object createExecutor(SessionData data) {
        return TransportRegistrar.a(data);
    }
}
