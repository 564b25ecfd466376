/*
 * Behaviour depends on the mode fixed at construction. Mode 0 reads one long from column 0 of the
 * next cursor row, defaulting to 0 when there is none. Every other mode writes an EncodingTypes
 * value as JSON through JsonAdapters.typeAdapter and returns the text's bytes in a charset named
 * by AppUtils.decryptStringD. As a continuation it always returns 403, and as a JSON adapter it
 * delegates to JsonAdapters.readJson.
 */
package app.data;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import app.actions.ShiftedText;
import app.adapters.JsonAdapters;
import app.analytics3.AppUtils;
import app.json.JsonHelper;
import app.outcome.Result;
import app.report.EncodingTypes;
import app.serialize.TypeAdapter;
import app.sync3.Continuation2;
import app.sync3.Task;
import app.transport.ResultHandler;

public final class MultiModeConverter implements BundleReader.CursorFunction, JsonAdapters.JsonAdapter, ResultHandler, Continuation2 {
    public final int mode;

    public MultiModeConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        switch (mode) {
            case 0: {
                Cursor cursor = (Cursor) input;
                // The value is boxed as a Long, so a stored 7 comes back as 7L; an empty cursor
                // gives 0L rather than null.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return 0L;
            }
            default: {
                EncodingTypes encodingTypes = (EncodingTypes) input;
                JsonHelper.instance.getClass();
                TypeAdapter typeAdapter = JsonAdapters.typeAdapter;
                typeAdapter.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    typeAdapter.write(encodingTypes, stringWriter);
                } catch (IOException unused) {
                }
                String stringWriter2 = stringWriter.toString();
                int codeV = AppUtils.getCodeV();
                // Charset.forName throws if the name is not a known, supported charset.
                return stringWriter2.getBytes(Charset.forName(AppUtils.decryptStringD(3,
                        codeV * 3 % codeV == 0 ? ""
                        : ShiftedText.xorStringShifted(107, 89, ""))));
            }
        }
    }

    @Override
    public final Object then(Task task) {
        Object instance = Result.instance;
        return 403;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        return JsonAdapters.readJson(reader);
    }
}
