package app.report;

import app.bridge4.CacheBridge2;
import app.core.AppContext;
import app.core.CardInfo;
import app.model3.ConstantHelper;
import app.strings.StringHelper;
import app.sync4.UuidReportTask;
import app.util.ScanHelper;
import auth.fingerprint.FingerprintAuthenticator;
import auth.fingerprint.FingerprintCallback;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

public final class SingleReportSender implements FingerprintCallback {

    public final List messages;
    public final CardInfo request;
    public final SingleReportProvider owner;
    
    @Override
    public final void onHelp(final String text) {
        ((CacheBridge2) AppContext.instance.cardStore).setValue(request, 254, text);
        if (UuidReportTask.instance == null) {
            UuidReportTask.instance = new UuidReportTask();
        }
        final UuidReportTask task = UuidReportTask.instance;
        final int key = c1.u();
        task.increase(c1.v(53, 5, key * 3 % key == 0 ? "" : StringHelper.getConstant(35, 33, "")));
        final String expected = FingerprintAuthenticator.padToMinLength(String.valueOf(0));
        messages.add(0, expected);
        owner.callback.onTextLines(messages);
    }
    
    @Override
    public final void onCancel() {
        final ScanHelper helper = ScanHelper.getHelper();
        final int key = ConstantHelper.nextKey();
        helper.increase(ConstantHelper.getConstant(18, 3, key * 5 % key != 0 ? ScanHelper.decodeShifted("", 107, 20) : ""));
    }
    
    @Override
    public final void onError(final int error) {
        owner.callback.onErrorCode(error);
    }
    
    public SingleReportSender(final SingleReportProvider parent, final CardInfo holder, final ArrayList messages) {
        super();
        this.owner = parent;
        this.request = holder;
        this.messages = messages;
    }
}
