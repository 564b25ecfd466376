package store;

import androidx.datastore.preferences.protobuf.n_2;

import analytics.AppUtils;
import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import crypto.Cipher2;
import app.format.ResourceUtils;
import com.google.android.gms.internal.measurement.c1;
import java.util.Vector;
import text.TextHelper;

public final class PrefixedStore extends n_2 implements Store {
    public final TableSchema session;
    public String prefix;
    public static PrefixedStore instance;

    public PrefixedStore(String columnName, StringBuilder contextKey, StoreRegistry.Mode mode, String examKey, StoreRegistry.Mode examMode) {
        super(0);
        int i = AppUtils.getFlagsV();
        AppUtils.decryptStringD(4, ((i * 3) % i == 0 ? "" : ResourceUtils.decryptString(101, "")));
        Vector<Integer> fields = new Vector<>();
        fields.addElement(0);
        Vector<Integer> projection = new Vector<>();
        projection.addElement(1);
        this.session = ServiceRegistry.getImageLoader().openTable(columnName, fields, projection);
        if (mode == StoreRegistry.Mode.FIRST) {
            this.prefix = null;
        } else if (mode == StoreRegistry.Mode.SECOND) {
            int i2 = AppUtils.getFlagsV();
            this.prefix = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringD(1, ((i2 * 4) % i2 == 0 ? "" : c1.v(12, 69, "")))).append((Object) contextKey).toString(), 2);
        }
        if (examKey != null && !examKey.isEmpty()) {
            String proposed_flag = null;
            if (examMode == StoreRegistry.Mode.FIRST) {
                proposed_flag = null;
            } else if (examMode == StoreRegistry.Mode.SECOND) {
                int i3 = AppUtils.getFlagsV();
                proposed_flag = Cipher2.deriveKey(new StringBuilder(AppUtils.decryptStringD(5, ((i3 * 4) % i3 == 0 ? "" : AppUtils.decryptStringC(116, 110, "")))).append(examKey).toString(), 2);
            } else {
                int i4 = AppUtils.getFlagsV();
                throw new RuntimeException(AppUtils.decryptStringD(4, ((i4 * 5) % i4 == 0 ? "" : TextHelper.decryptString(113, 49, ""))));
            }
            // Re-encrypt every stored value from the old key (if any) to the current one.
            for (Integer idx : (Vector<Integer>) j()) {
                String enc = super.i(idx);
                if (proposed_flag != null) {
                    enc = androidx.fragment.app.e_2.d(enc, proposed_flag);
                }
                p(idx, enc);
            }
        }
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
    public String i(int seat) {
        String animal = super.i(seat);
        if (animal == null) return null;
        if (this.prefix == null) return animal;
        return androidx.fragment.app.e_2.d(animal, this.prefix);
    }

    @Override
    public TableSchema l() {
        return this.session;
    }

    @Override
    public void p(int seat, String animal) {
        super.p(seat, this.prefix != null ? androidx.fragment.app.e_2.n(animal, this.prefix) : animal);
    }
}
