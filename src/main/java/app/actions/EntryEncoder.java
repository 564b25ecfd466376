package app.actions;

import java.nio.charset.Charset;
import java.util.Map;

public final class EntryEncoder implements a7.d_2 {
    public static final EntryEncoder INSTANCE = new EntryEncoder();

    @Override
    public final void a(final Object object, final Object context) {
        Map.Entry entry = (Map.Entry) object;
        a7.e_2 encoderContext = (a7.e_2) context;
        Charset charset = EntryFields.charsetField;
        Object key = entry.getKey();
        encoderContext.a(EntryFields.keyField, key);
        final Object value = entry.getValue();
        encoderContext.a(EntryFields.valueField, value);
    }
}
