/*
 * Implements CardStore as one shared instance that holds no fields and forwards each call to
 * app-wide services. Per-card settings go through ConfigRunner, keyed by the decimal string of the
 * integer key and the InterfaceSession that c1.w returns for the card. Plain strings, resource ids
 * and permission checks go through AppController, queued strings go to the VectorStore session,
 * and stored files go to BitmapSizes. Each call reaches these services at call time, so results
 * depend on their current state.
 */
package app.bridge4;

import app.analytics3.AppUtils;
import app.core.CardInfo;
import app.cards.CardStore;
import app.config.ConfigRunner;
import app.config2.AppController;
import app.format.ResourceUtils;
import log.ErrorLevel;
import app.messages.FormatMessages;
import text.TextCodec;
import app.model8.TextHelper;
import app.session.InterfaceSession;
import app.util.ScanHelper;
import app.util2.BitmapSizes;
import com.google.android.gms.internal.measurement.c1;
import logging2.CrashReporter;
import store.VectorStore;

import java.io.ByteArrayInputStream;
import java.util.Vector;

public final class CacheBridge2 implements CardStore {
    public static final CacheBridge2 INSTANCE = new CacheBridge2();

    /**
     * Wraps the single string in a fresh Vector, so each call submits its own one-element batch.
     */
    public final void enqueue(String data) {
        VectorStore vectorStore = VectorStore.instance;
        Vector items = new Vector<>();
        items.addElement(data);
        vectorStore.session.submit(items);
    }

    /**
     * The key is turned into its decimal text, so key 12 is looked up as "12". A null result
     * becomes "", so callers never get null but cannot tell a missing entry from an empty one.
     */
    public final String getSetting(CardInfo card, int key) {
        InterfaceSession keyExtractor = c1.w(card);
        String value = ConfigRunner.getInstance().getEntryValueFor(String.valueOf(key), keyExtractor);
        return value == null ? "" : value;
    }

    /**
     * While AppController's blocked flag is set, the error goes to dispatchCallback with the
     * card's session and nothing reaches the crash reporter. Otherwise a new Throwable is reported
     * at ERROR level. Its message is formatted from a builder that holds a prefix from
     * AppUtils.shift followed by the error text.
     */
    public final void reportError(CardInfo card, String error) {
        InterfaceSession keyExtractor = c1.w(card);
        if (AppController.getInstance().blocked) {
            AppController.getInstance().dispatchCallback(error, keyExtractor);
        } else {
            CrashReporter crashReporter = CrashReporter.instance;
            StringBuilder sb = new StringBuilder();
            int flags = AppUtils.getFlagsL();
            sb.append(AppUtils.shift(3, 19, flags * 3 % flags != 0 ? TextHelper.decode(1, 7, "") : ""));
            sb.append(error);
            int flags2 = AppUtils.getFlagsL();
            crashReporter.reportError(new Throwable(FormatMessages.format(4, 79, flags2 * 2 % flags2 != 0 ? ScanHelper.xorWithKey("", 117, 15) : "", sb)), ErrorLevel.ERROR);
        }
    }

    /**
     * The name is lower-cased once and used for all three steps, so "Logo.PNG" and "logo.png" hit
     * the same entry. The cached copy is evicted after the write and before change listeners are
     * notified.
     */
    public final void storeFile(String data, ByteArrayInputStream inputStream, String option) {
        BitmapSizes helper = AppController.getInstance().getHelper();
        String lowerCase = data.toLowerCase();
        BitmapSizes.writer.store(lowerCase, inputStream, option);
        BitmapSizes.cache.evict(lowerCase);
        BitmapSizes.notifyChanged(lowerCase);
    }

    public final void saveValue(String key, String value) {
        AppController.getInstance().storeString(key, value);
    }

    public final void setValue(CardInfo card, int key, String value) {
        InterfaceSession keyExtractor = c1.w(card);
        ConfigRunner.getInstance().sendToTable(String.valueOf(key), value, keyExtractor);
    }

    /**
     * Like setValue, the key becomes its decimal string, but the int value goes through
     * createTable and is passed first.
     */
    public final void setIntValue(CardInfo card, int key, int value) {
        InterfaceSession keyExtractor = c1.w(card);
        ConfigRunner.getInstance().createTable(value, String.valueOf(key), keyExtractor);
    }

    public final String getText(String key) {
        return AppController.getInstance().resolveValue2(key);
    }

    /**
     * getCount, getFlag, getLimit and getIndex all return getResourceId for the key. They differ
     * only in how the second string argument is built.
     */
    public final int getCount(String key) {
        AppController appController = AppController.getInstance();
        int codeA = ScanHelper.getCodeA();
        return appController.getResourceId(key, ScanHelper.xorTransform(3, codeA * 3 % codeA == 0 ? "" : ScanHelper.xorTransform(14, "")));
    }

    public final int getFlag(String key) {
        AppController appController = AppController.getInstance();
        int flagsL = AppUtils.getFlagsL();
        return appController.getResourceId(key, AppUtils.shift(5, 96, flagsL * 5 % flagsL != 0 ? ResourceUtils.decode(117, "") : ""));
    }

    public final int getLimit(String key) {
        AppController appController = AppController.getInstance();
        int codeC = ScanHelper.getCodeC();
        return appController.getResourceId(key, ScanHelper.xorWithKey(codeC * 2 % codeC != 0 ? ScanHelper.xorWithKey("", 121, 39) : "", 1, 3));
    }

    public final int getIndex(String key) {
        AppController appController = AppController.getInstance();
        int codeA = ScanHelper.getCodeA();
        return appController.getResourceId(key, ScanHelper.xorTransform(6, codeA * 5 % codeA == 0 ? "" : TextCodec.decode(122, "")));
    }

    public final String getName(String key) {
        return AppController.getInstance().getLocalizedString(key);
    }

    /**
     * The result comes from the static isPermissionGranted, so the fetched instance plays no part.
     */
    public final boolean isValid(String key) {
        AppController appController = AppController.getInstance();
        return AppController.isPermissionGranted(key);
    }
}
