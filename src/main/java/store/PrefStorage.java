package store;

import androidx.datastore.preferences.protobuf.n_2;
import androidx.fragment.app.e_2;

import app.cache2.TableSchema;
import app.config.ServiceRegistry;
import app.crypto.Cipher2;
import app.format.ResourceUtils;
import app.text.StringHelper;
import app.util.ScanHelper;

import com.google.android.gms.internal.measurement.c1;

import java.util.Iterator;
import java.util.Vector;

public final class PrefStorage extends n_2 implements Store {
    public final TableSchema delegate;
    public String prefix;
    public static PrefStorage instance;

    @Override
    public TableSchema getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public PrefStorage(String prefix, StringBuilder storageFlag, Protection.Mode key, String mediaFlag, Protection.Mode mediaEnabled) {
        super(0);
        String str = "K\u0001\u0017Z";
        int f0 = StringHelper.seed();
        StringHelper.decode(4, 54, f0 * 3 % f0 != 0 ? ScanHelper.xorWithKey(",p-?pb>+mv*,w", 35, 61) : str);
        Vector vector = new Vector();
        vector.addElement(0);
        Vector vector2 = new Vector();
        vector2.addElement(1);
        this.delegate = ServiceRegistry.getImageLoader().openTable(prefix, vector, vector2);
        Protection.Mode none = Protection.Mode.NONE;
        if (key == none) {
            this.prefix = null;
        } else if (key == Protection.Mode.ENCRYPTED) {
            String str2 = "M_Q\u0014";
            int f02 = StringHelper.seed();
            this.prefix = Cipher2.deriveKey(new StringBuilder(StringHelper.decode(6, 18, f02 * 3 % f02 == 0 ? str2 : ResourceUtils.decode(40, "1.,.)#+**&%!"))).append((Object) storageFlag).toString(), 2);
        }
        String str3 = null;
        if (mediaFlag != null && !mediaFlag.isEmpty()) {
            if (mediaEnabled != none) {
                if (mediaEnabled != Protection.Mode.ENCRYPTED) {
                    int f04 = StringHelper.seed();
                    throw new RuntimeException(StringHelper.decode(2, 39, f04 * 5 % f04 == 0 ? "]a7?h.rm/gip(#~9=?6?qm+fe$~@\"0h88{\u007f2j+\u0019<y" : c1.v(90, 121, "u\u007fb<bj<q1ti/`slw9sm#e-9/j.t.|-nd>`ty")));
                }
                String str4 = "IR\u001f_";
                int f03 = StringHelper.seed();
                str3 = Cipher2.deriveKey(new StringBuilder(StringHelper.decode(2, 43, f03 * 2 % f03 == 0 ? str4 : ScanHelper.xorTransform(15, "%3<shq|n\")9,"))).append(mediaFlag).toString(), 2);
            }
            // re-store every existing value with the new key
            Iterator it = ((Vector) j()).iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next();
                String i = super.i(num);
                String d;
                if (str3 != null) {
                    d = e_2.d(i, str3);
                } else {
                    d = i;
                }
                p(num, d);
            }
        }
    }

    @Override
    public String i(int y) {
        String i = super.i(y);
        if (i == null) {
            return null;
        }
        String str = this.prefix;
        if (str == null) {
            return i;
        }
        return e_2.d(i, str);
    }

    @Override
    public void p(int y, String i) {
        String str = this.prefix;
        if (str != null) {
            i = e_2.n(i, str);
        }
        super.p(y, i);
    }

    @Override
    public void close() {
        this.delegate.deleteAll();
    }
}
