/*
 * Reads three configuration values during class initialization. Each value is looked up by a
 * decoded key through AppController.getConfigOrDefault with a null default, so any missing entry
 * leaves its field null. Because the fields are static final, they cannot be filled later in the
 * process. A customization object is created first. Each lookup also casts the context's
 * cacheBridge to DefaultCacheBridge, which throws ClassCastException if the bridge has another
 * type.
 */
package upload.tasks;

import actions.ActionUtils;
import bridge.CacheBridge;
import com.jalvolia.sdk.JalvoLiaCustomization;
import core.DefaultCacheBridge;
import runtime.AppContext;
import app.config2.AppController;
import text.TextHelper;
import app.util.ScanHelper;

public final class EncryptedKeys {

    public static final String keyFirst;
    public static final String keySecond;
    public static final String keyThird;

    static {

        new JalvoLiaCustomization();

        CacheBridge cache1 = AppContext.current.cacheBridge;
        int code1 = ScanHelper.getCodeC();
        String key1 = ScanHelper.xorWithKey(code1 * 5 % code1 != 0 ? TextHelper.decodeText(124, "") : "", 100, 1);
        ((DefaultCacheBridge) cache1).getClass();
        AppController.getInstance().getClass();
        // The null default means keyFirst is null when no value is configured for key1; the other
        // two lookups below follow the same rule.
        keyFirst = AppController.getConfigOrDefault(key1, null);

        CacheBridge cache2 = AppContext.current.cacheBridge;
        int code2 = ScanHelper.getCodeC();
        String key2 = ScanHelper.xorWithKey(code2 * 4 % code2 == 0 ? "" : ActionUtils.xorStringShifted(60, 89, ""), 82, 2);
        ((DefaultCacheBridge) cache2).getClass();
        AppController.getInstance().getClass();
        keySecond = AppController.getConfigOrDefault(key2, null);

        CacheBridge cache3 = AppContext.current.cacheBridge;
        int code3 = ScanHelper.getCodeC();
        String key3 = ScanHelper.xorWithKey(code3 * 5 % code3 != 0 ? ScanHelper.xorTransform(13, "") : "", 4, 2);
        ((DefaultCacheBridge) cache3).getClass();
        AppController.getInstance().getClass();
        keyThird = AppController.getConfigOrDefault(key3, null);
    }
}
