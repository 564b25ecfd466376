/*
 * Deprecated scan activity that pairs an AppConfig, built from the given intent, with a
 * DocumentScanPresenter.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import base.BaseScanActivity;
import config.AppConfig;
import config.IntentConfig;
import app.scan2.DocumentScanPresenter;
import util.IntentProcessor;
import util.intent.IntentHandler;

@Deprecated
public final class LegacyDocumentVerificationActivity extends BaseScanActivity<AppConfig, DocumentScanPresenter> {
    @Override
    public final IntentConfig createConfig(Intent intent) {
        return new AppConfig(intent);
    }

    @Override
    public final void preprocessIntent(Intent intent) {
        // Unlike BlinkIdActivity and DocumentScanActivity, this activity passes the intent to
        // IntentProcessor first and to IntentHandler second.
        IntentProcessor.process(intent);
        IntentHandler.handle(intent);
    }
}
