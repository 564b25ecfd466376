package app.report;

import auth.fingerprint.FingerprintAuthenticator;
import app.bridge4.CacheBridge2;
import app.core.AppContext;
import app.core.CardInfo;
import app.format.AttributeResolver;
import scanner.IndexedScanSession;
import scanner.ScanCallback;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

public final class ReportProvider implements IndexedScanSession {

    public ScanCallback callback;
    public final FingerprintAuthenticator service;
    
    @Override
    public final List<Integer> getRangeIndices() {
        final ArrayList<Integer> arr = new ArrayList<Integer>();
        arr.add(112);
        arr.add(254);
        arr.add(252);
        return arr;
    }
    
    @Override
    public final List<Integer> getOrderedIndices() {
        return null;
    }
    
    @Override
    public final void collectResults(final CardInfo reqHolder, final ArrayList ordered, final ArrayList textLines) {
        final String authTitle = ((CacheBridge2) AppContext.instance.cardStore).getSetting(reqHolder, 381);
        final String title = AttributeResolver.format(c1.w(reqHolder), authTitle, null);
        final String authSubtitle = ((CacheBridge2) AppContext.instance.cardStore).getSetting(reqHolder, 382);
        final String subTitle = AttributeResolver.format(c1.w(reqHolder), authSubtitle, null);
        final int timeout = FingerprintAuthenticator.getTimeoutMillis(reqHolder);
        final ReportSender fc = new ReportSender(this, textLines);
        service.authenticate(title, subTitle, timeout, fc);
    }
    
    @Override
    public final int getStartIndex() {
        return 2;
    }
    
    @Override
    public final int getEndIndex() {
        return 131;
    }
    
    @Override
    public final void setCallback(final ScanCallback callback) {
        this.callback = callback;
    }
    
    public ReportProvider(final FingerprintAuthenticator service) {
        super();
        this.service = service;
    }
}
