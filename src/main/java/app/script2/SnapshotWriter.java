/*
 * Hands script data to recording and debugging sinks: writeRecord passes a query to RecordWriter
 * with the session found for the context, and saveSnapshot stores the stringified form of a
 * context under a URL.
 */
package app.script2;

import app.cipher.ShiftCipher;
import app.config.ServiceRegistry;
import app.model8.RecordWriter;
import app.scripting.SnapshotSink;
import app.session.InterfaceSession;
import app.util.ScanHelper;
import app.util2.ObjectStringifier;

import com.dorlevan.debug_interfaces.VTDebugManager;
import com.dorlevan.lambda.Context;

public final class SnapshotWriter implements SnapshotSink {

    public final void writeRecord(String query, Context context) {
        int code = ScanHelper.getCodeA();
        ScanHelper.xorTransform(4, code * 3 % code == 0 ? "" : ScanHelper.xorTransform(28, ""));
        // Finds the session by the context's id rather than receiving it from the caller.
        InterfaceSession session = InterfaceSession.findSession(context.getId());
        RecordWriter.getInstance();
        int code2 = ScanHelper.getCodeA();
        String label = ScanHelper.xorTransform(2, code2 * 2 % code2 == 0 ? "" : ShiftCipher.xorStringShifted(86, 48, ""));
        RecordWriter.write(label, query, session);
    }

    public final void saveSnapshot(String url, Context context) {
        // The storage adapter must be an ObjectStringifier, or this cast throws a
        // ClassCastException.
        String serializedContext = ((ObjectStringifier) ServiceRegistry.getStorageAdapter()).stringify(context);

        VTDebugManager
                .INSTANCE
                .getDebugContextManager()
                .getContextSnapshotWriter()
                .saveContextSnapshot(url, serializedContext);
    }
}
