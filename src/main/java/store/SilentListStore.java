package store;

import androidx.datastore.preferences.protobuf.n_2;

import actions.ActionUtils;
import analytics.AppUtils;
import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import crypto.Cipher2;
import app.format.ResourceUtils;
import java.util.Vector;
import app.table.ObservableRecord;
import text.TextHelper;
import app.util.ScanHelper;

public final class SilentListStore extends n_2 implements Store, MessageListener {
    public final TableSchema session;
    public String content;

    public SilentListStore(String columnName, StringBuilder contextKey, StoreRegistry.Mode mode, String examKey, StoreRegistry.Mode examMode) {
        super(0);
        int i = AppUtils.getFlagsL();
        AppUtils.decryptStringC(3, 61, ((i * 2) % i != 0 ? ScanHelper.xorWithKey("", 42, 98) : ""));
        Vector<Integer> fields = new Vector<>();
        fields.addElement(0);
        Vector<Integer> projection = new Vector<>();
        projection.addElement(1);
        this.session = ServiceRegistry.getImageLoader().openTable(columnName, fields, projection);
        if (mode == StoreRegistry.Mode.FIRST) {
            int i2 = AppUtils.getFlagsL();
            this.content = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(2, 12, ((i2 * 5) % i2 == 0 ? "" : ResourceUtils.decryptString(67, "")))).append((Object) contextKey).toString(), 0);
        } else if (mode == StoreRegistry.Mode.SECOND) {
            int i3 = AppUtils.getFlagsL();
            this.content = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(2, 81, ((i3 * 5) % i3 != 0 ? ActionUtils.xorStringShifted(31, 42, "") : ""))).append((Object) contextKey).toString(), 2);
        }
        if (examKey != null && !examKey.isEmpty()) {
            String proposed_flag;
            if (examMode == StoreRegistry.Mode.FIRST) {
                int i4 = AppUtils.getFlagsL();
                proposed_flag = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(4, 37, ((i4 * 4) % i4 == 0 ? "" : TextHelper.decryptString(11, 29, "")))).append(examKey).toString(), 0);
            } else if (examMode == StoreRegistry.Mode.SECOND) {
                int i5 = AppUtils.getFlagsL();
                proposed_flag = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(4, 77, ((i5 * 2) % i5 != 0 ? AppUtils.decryptStringC(107, 12, "") : ""))).append(examKey).toString(), 2);
            } else {
                int i6 = AppUtils.getFlagsL();
                throw new RuntimeException(AppUtils.decryptStringC(5, 87, ((i6 * 5) % i6 != 0 ? ActionUtils.xorStringShifted(110, 65, "") : "")));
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
