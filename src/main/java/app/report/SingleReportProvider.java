package app.report;

import app.bridge4.CacheBridge2;
import app.core.AppContext;
import app.core.CardInfo;
import app.format.AttributeResolver;
import auth.fingerprint.FingerprintAuthenticator;
import scanner.IndexedScanSession;
import scanner.ScanCallback;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

public final class SingleReportProvider implements IndexedScanSession {

    public ScanCallback callback;
    public final FingerprintAuthenticator service;
    
    @Override
    public final void collectResults(final CardInfo reqHolder, final ArrayList ordered, final ArrayList textLines) {
        final String authTitle = ((CacheBridge2) AppContext.instance.cardStore).getSetting(reqHolder, 381);
        final String title = AttributeResolver.format(c1.w(reqHolder), authTitle, null);
        final String authSubtitle = ((CacheBridge2) AppContext.instance.cardStore).getSetting(reqHolder, 382);
        final String subTitle = AttributeResolver.format(c1.w(reqHolder), authSubtitle, null);
        final FingerprintAuthenticator fp = this.service;
        fp.manager.onLockAccessTemporarilyBlocked();
        fp.manager.cancel();
        final int timeout = FingerprintAuthenticator.getTimeoutMillis(reqHolder);
        final SingleReportSender fc = new SingleReportSender(this, reqHolder, textLines);
        fp.authenticate(title, subTitle, timeout, fc);
    }
    
    @Override
    public final List<Integer> getOrderedIndices() {
        return null;
    }
    
    @Override
    public final List<Integer> getRangeIndices() {
        final ArrayList<Integer> arr = new ArrayList<Integer>();
        arr.add(112);
        return arr;
    }
    
    @Override
    public final void setCallback(final ScanCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final int getStartIndex() {
        return 3;
    }
    
    @Override
    public final int getEndIndex() {
        return 131;
    }
    
    public SingleReportProvider(final FingerprintAuthenticator service) {
        super();
        this.service = service;
    }
}
