package store;

import androidx.datastore.preferences.protobuf.n_2;

import actions.ActionUtils;
import analytics.AppUtils;
import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import crypto.Cipher2;
import java.util.Vector;
import text.TextHelper;

public final class VectorStore extends n_2 implements Store {
    public final TableSchema session;
    public final String suffix;
    public static VectorStore instance;

    public VectorStore(String columnName, StringBuilder contextKey, String examKey) {
        super(0);
        int i = TextHelper.getFlags();
        TextHelper.decryptString(6, 4, ((i * 2) % i != 0 ? AppUtils.decryptStringC(90, 83, "") : ""));
        Vector<Integer> fields = new Vector<>();
        fields.addElement(1);
        Vector<Integer> projection = new Vector<>();
        projection.addElement(1);
        this.session = ServiceRegistry.getImageLoader().createRequest(columnName, fields, projection);
        int i2 = TextHelper.getFlags();
        this.suffix = Cipher2.deriveKey(new StringBuilder(TextHelper.decryptString(65, 4, ((i2 * 5) % i2 == 0 ? "" : AppUtils.decryptStringD(58, "")))).append((Object) contextKey).toString(), 2);
        if (examKey != null && !examKey.isEmpty()) {
            int i3 = TextHelper.getFlags();
            String proposed_flag = Cipher2.deriveKey(new StringBuilder(TextHelper.decryptString(105, 1, ((i3 * 5) % i3 != 0 ? ActionUtils.xorStringShifted(91, 68, "") : ""))).append(examKey).toString(), 2);
            Vector<String> kb = this.session.queryByKeys();
            if (kb == null) {
                kb = new Vector<>();
            }
            // Re-encrypt every stored value from the old key to the current one.
            for (String key : kb) {
                Vector<String> query = new Vector<>();
                query.addElement(key);
                Vector<String> fields2 = l().queryByFilter(query);
                String b = fields2 != null ? fields2.elementAt(0) : null;
                putValue(key, androidx.fragment.app.e_2.d(b, proposed_flag));
            }
        }
    }

    public void putValue(String key, String value) {
        String enc_value = androidx.fragment.app.e_2.n(value, this.suffix);
        Vector<String> fields = new Vector<>();
        fields.addElement(key);
        Vector<String> projection = new Vector<>();
        projection.addElement(enc_value);
        l().insertOrUpdate(fields, projection);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public TableSchema l() {
        return this.session;
    }
}
