/*
 * Scan activity that pairs a BlinkIdConfig, built from the given intent, with a
 * DocumentScanPresenter.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import base.BaseScanActivity;
import config.BlinkIdConfig;
import config.IntentConfig;
import app.scan2.DocumentScanPresenter;
import util.IntentProcessor;
import util.intent.IntentHandler;

public final class BlinkIdActivity extends BaseScanActivity<BlinkIdConfig, DocumentScanPresenter> {
    @Override
    public final IntentConfig createConfig(Intent intent) {
        return new BlinkIdConfig(intent);
    }

    @Override
    public final void preprocessIntent(Intent intent) {
        // The handler runs before the processor here, while LegacyDocumentVerificationActivity
        // calls them in the opposite order.
        IntentHandler.handle(intent);
        IntentProcessor.process(intent);
    }
}
