package app.report;

import app.analytics3.AppUtils;
import app.bridge4.CacheBridge2;
import app.cards.CardStore;
import app.core.AppContext;
import app.model8.TextHelper;
import app.strings.StringHelper;
import app.sync4.SyncStartTask;
import app.util.ScanHelper;
import auth.fingerprint.FingerprintAuthenticator;
import auth.fingerprint.FingerprintCallback;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

public final class ReportSender implements FingerprintCallback {

    public final List messages;
    public final ReportProvider owner;
    
    @Override
    public final void onHelp(final String text) {
        if (SyncStartTask.instance == null) {
            SyncStartTask.instance = new SyncStartTask();
        }
        final SyncStartTask task = SyncStartTask.instance;
        final int startKey = TextHelper.nextKey();
        task.increase(TextHelper.getConstant(2, startKey * 5 % startKey == 0 ? "" : c1.v(68, 60, "")));
        ScanHelper.getHelper();
        final CardStore store = AppContext.instance.cardStore;
        final int nameKey = TextHelper.nextKey();
        final String appKeyName = TextHelper.getConstant(3, nameKey * 5 % nameKey == 0 ? "" : c1.v(25, 116, ""));
        final String appKey = ((CacheBridge2) store).getText(appKeyName);
        final int returnCode = appKey == null || appKey.isEmpty() ? 10 : 0;
        final ScanHelper helper = ScanHelper.getHelper();
        final int encryptionKeyKey = TextHelper.nextKey();
        final String encryptionKeyName = TextHelper.getConstant(1, encryptionKeyKey * 4 % encryptionKeyKey != 0 ? c1.v(68, 55, "") : "");
        String encryptionKey = helper.getKey(encryptionKeyName);
        final String expected = FingerprintAuthenticator.padToMinLength(String.valueOf(returnCode));
        messages.add(0, expected);
        messages.add(1, text);
        if (encryptionKey == null) {
            final int fallbackKey = TextHelper.nextKey();
            encryptionKey = TextHelper.getConstant(4, fallbackKey * 3 % fallbackKey == 0 ? "" : ScanHelper.decodeShifted("", 80, 125));
        }
        messages.add(2, encryptionKey);
        owner.callback.onTextLines(messages);
    }
    
    @Override
    public final void onCancel() {
        final ScanHelper helper = ScanHelper.getHelper();
        final int key = StringHelper.nextKey();
        helper.increase(StringHelper.getConstant(3, 116, key * 2 % key == 0 ? "" : AppUtils.decryptStringB(8, "")));
    }
    
    @Override
    public final void onError(final int error) {
        owner.callback.onErrorCode(error);
    }
    
    public ReportSender(final ReportProvider parent, final ArrayList messages) {
        super();
        this.messages = messages;
        this.owner = parent;
    }
}
