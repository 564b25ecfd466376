/*
 * Scan activity that pairs a ConfigData, built from the given intent, with a
 * DocumentScanPresenter; apart from the config type it matches BlinkIdActivity.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import base.BaseScanActivity;
import config.ConfigData;
import config.IntentConfig;
import app.scan2.DocumentScanPresenter;
import util.IntentProcessor;
import util.intent.IntentHandler;

public final class DocumentScanActivity extends BaseScanActivity<ConfigData, DocumentScanPresenter> {
    @Override
    public final IntentConfig createConfig(Intent intent) {
        return new ConfigData(intent);
    }

    @Override
    public final void preprocessIntent(Intent intent) {
        // The handler runs before the processor, the same order as in BlinkIdActivity.
        IntentHandler.handle(intent);
        IntentProcessor.process(intent);
    }
}
