package store;

import androidx.datastore.preferences.protobuf.n_2;

import actions.ActionUtils;
import analytics.AppUtils;
import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import crypto.Cipher2;
import java.util.Vector;
import model.ModelStrings;
import strings.StringHelper;
import app.table.ObservableRecord;
import text.TextHelper;
import app.util.ScanHelper;

public final class ListStore extends n_2 implements Store, MessageListener {
    public final TableSchema session;
    public String content;

    public ListStore(String columnName, StringBuilder contextKey, StoreRegistry.Mode mode, String examKey, StoreRegistry.Mode examMode) {
        super(0);
        int i = ModelStrings.getFlags();
        ModelStrings.decryptString(2, (i * 4) % i == 0 ? "" : TextHelper.decryptString(65, 30, ""));
        Vector<Integer> fields = new Vector<>();
        fields.addElement(0);
        Vector<Integer> projection = new Vector<>();
        projection.addElement(1);
        this.session = ServiceRegistry.getImageLoader().openTable(columnName, fields, projection);
        if (mode == StoreRegistry.Mode.FIRST) {
            int i2 = ModelStrings.getFlags();
            this.content = Cipher2.deriveKey(new StringBuilder(ModelStrings.decryptString(4, ((i2 * 3) % i2 != 0 ? ScanHelper.xorTransform(89, "") : ""))).append((Object) contextKey).toString(), 0);
        } else if (mode == StoreRegistry.Mode.SECOND) {
            int i3 = ModelStrings.getFlags();
            this.content = Cipher2.deriveKey(new StringBuilder(ModelStrings.decryptString(4, ((i3 * 5) % i3 != 0 ? StringHelper.decryptString(68, 3, "") : ""))).append((Object) contextKey).toString(), 2);
        }
        if (examKey != null && !examKey.isEmpty()) {
            String proposed_flag;
            if (examMode == StoreRegistry.Mode.FIRST) {
                int i4 = ModelStrings.getFlags();
                proposed_flag = Cipher2.deriveKey(new StringBuilder(ModelStrings.decryptString(5, ((i4 * 3) % i4 != 0 ? AppUtils.decryptStringC(89, 55, "") : ""))).append(examKey).toString(), 0);
            } else if (examMode == StoreRegistry.Mode.SECOND) {
                int i5 = ModelStrings.getFlags();
                proposed_flag = Cipher2.deriveKey(new StringBuilder(ModelStrings.decryptString(3, ((i5 * 4) % i5 != 0 ? ScanHelper.xorTransform(8, "") : ""))).append(examKey).toString(), 2);
            } else {
                int i6 = ModelStrings.getFlags();
                throw new RuntimeException(ModelStrings.decryptString(4, ((i6 * 4) % i6 != 0 ? ActionUtils.xorStringShifted(90, 96, "") : "")));
            }
            // Re-encrypt every stored value from the old key to the current one.
            for (Integer idx : (Vector<Integer>) j()) {
                String enc = i(idx);
                String plain = androidx.fragment.app.e_2.d(enc, proposed_flag);
                p(idx, androidx.fragment.app.e_2.n(plain, this.content));
            }
        }
    }

    @Override
    public void handle(ObservableRecord line) {
        p(line.number, androidx.fragment.app.e_2.n(line.serialize(), this.content));
    }

    @Override
    public void close() {
        this.session.deleteAll();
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
