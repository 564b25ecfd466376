package store;

import androidx.datastore.preferences.protobuf.n_2;

import analytics.AppUtils;
import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import crypto.Cipher2;
import app.format.ResourceUtils;
import com.google.android.gms.internal.measurement.c1;
import java.util.Vector;
import strings.StringHelper;
import app.util.ScanHelper;

public final class ValueStore extends n_2 implements Store {
    public String decoded;
    public final TableSchema session;
    public final StoreRegistry.Mode mode;
    public final String content;
    public static ValueStore instance;

    public ValueStore(String columnName, StringBuilder contextKey, StoreRegistry.Mode mode, String examKey, StoreRegistry.Mode examMode) {
        super(0);
        int session_flags = AppUtils.getFlagsL();
        AppUtils.decryptStringC(2, 104, ((session_flags * 2) % session_flags != 0) ? StringHelper.decryptString(10, 119, "") : "");
        Vector<Integer> fields = new Vector<>();
        fields.addElement(0);
        Vector<Integer> projection = new Vector<>();
        projection.addElement(1);
        this.session = ServiceRegistry.getImageLoader().openTable(columnName, fields, projection);
        this.content = contextKey.toString();
        this.mode = mode;
        if (mode == StoreRegistry.Mode.FIRST) {
            int i2 = AppUtils.getFlagsL();
            this.decoded = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(5, 20, ((i2 * 4) % i2 != 0 ? ScanHelper.xorWithKey("", 12, 123) : ""))).append((Object) contextKey).toString(), 0);
        } else if (mode == StoreRegistry.Mode.SECOND) {
            int i3 = AppUtils.getFlagsL();
            this.decoded = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(4, 72, ((i3 * 4) % i3 == 0 ? "" : AppUtils.decryptStringC(117, 122, "")))).append((Object) contextKey).toString(), 2);
        }
        if (examKey != null && !examKey.isEmpty()) {
            String proposed_flag;
            if (examMode == StoreRegistry.Mode.FIRST) {
                int i4 = AppUtils.getFlagsL();
                proposed_flag = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(3, 4, ((i4 * 4) % i4 != 0 ? AppUtils.decryptStringC(29, 51, "") : ""))).append(examKey).toString(), 0);
            } else if (examMode == StoreRegistry.Mode.SECOND) {
                int i5 = AppUtils.getFlagsL();
                proposed_flag = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringC(5, 61, ((i5 * 5) % i5 != 0 ? ResourceUtils.decryptString(117, "") : ""))).append(examKey).toString(), 2);
            } else {
                int i6 = AppUtils.getFlagsL();
                throw new RuntimeException(AppUtils.decryptStringC(1, 82, ((i6 * 2) % i6 != 0 ? c1.v(63, 64, "") : "")));
            }
            // Re-encrypt every stored value from the old key to the current one.
            for (Integer idx : (Vector<Integer>) j()) {
                String enc = super.i(idx);
                String plain = androidx.fragment.app.e_2.d(enc, proposed_flag);
                p(idx, plain);
            }
        }
    }

    public String decodeContent() {
        if (this.mode == StoreRegistry.Mode.FIRST) return Cipher2.deriveKey(this.content, 0);
        if (this.mode == StoreRegistry.Mode.SECOND) return Cipher2.deriveKey(this.content, 2);
        return "";
    }

    @Override
    public void close() {
        this.session.deleteAll();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String i(int seat) {
        String animal = super.i(seat);
        if (animal == null) return null;
        return androidx.fragment.app.e_2.d(animal, this.decoded);
    }

    @Override
    public TableSchema l() {
        return this.session;
    }

    @Override
    public void p(int seat, String animal) {
        super.p(seat, androidx.fragment.app.e_2.n(animal, this.decoded));
    }
}
