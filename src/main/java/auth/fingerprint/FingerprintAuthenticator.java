/*
 * Runs fingerprint authentication for one activity and acts as the scan source registered for it.
 * Construction checks stored configuration, may clear stored keys, and registers three event
 * handlers bound to this instance. authenticate stores the caller's callback, runs a chain of
 * availability checks, loads the key store lazily and initializes a cipher. Only on success does
 * it wrap the cipher and open the prompt dialog. The class is also the FingerprintCallback given
 * to the cipher helper and prompt, and it forwards every outcome to the stored callback.
 */
package auth.fingerprint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.c1;

import scanner.ScanSource;

import app.analytics3.AppUtils;

import app.context.AppContext;
import app.context.CardInfo;

import app.events.ActivityEventHandler;

import app.fingerprint.FingerprintManagerWrapper;

import app.format.AttributeResolver;

import app.model8.TextHelper;

import app.report.ReportProvider;
import app.report.SingleReportProvider;

import app.sync4.UuidReportTask;

import app.util.AppConfig;

public final class FingerprintAuthenticator implements ScanSource, FingerprintCallback {
	public final FingerprintManagerWrapper fingerprintWrapper;
	public final Activity activity;
	public final KeyStoreHolder keyStoreHolder;
	public final FingerprintCipherHelper cipherHelper;
	/**
	 * Wraps the cipher initialized by the last successful authenticate call.
	 */
	public FingerprintManagerWrapper.CryptoHandle cryptoObject;
	/**
	 * Set by authenticate; the forwarding methods below dereference it, so they rely on
	 * authenticate having run first.
	 */
	public FingerprintCallback callback;
	public FingerprintPromptDialog promptHelper;

	// =====================================================================

	public FingerprintAuthenticator(Activity activity) {
		this.activity = activity;
		this.fingerprintWrapper = new FingerprintManagerWrapper(activity);
		// When no value is stored or the numeric check holds, stored keys are cleared. If the card
		// store also has non-empty text, a report counter is incremented and defaults are
		// restored.
		final String storedIdString = AppConfig.getHelper().getStoredValue(AppConfig.xorTransform(4, ""));
		if (storedIdString == null || Integer.parseInt(storedIdString) < Integer.parseInt("")) {
			final AppConfig config = AppConfig.getHelper();
			config.clearStoredKeys();
			final String storedText = AppContext.instance.cardStore.getText(TextHelper.cleanupText(4, ""));
			if (storedText != null && !storedText.isEmpty()) {
				// Creates the shared report task on first use.
				if (UuidReportTask.instance3 == null) {
					UuidReportTask.instance3 = new UuidReportTask();
				}
				UuidReportTask.instance3.incrementCounter(app.model3.TextHelper.cleanupText(39, 3, ""));
				config.storeDefaults();
			}
		}
		AppContext.instance.cardStore.saveData(app.actions.AppUtils.xorStringShifted(2, 42, ""), "");
		this.keyStoreHolder = new KeyStoreHolder();
		this.cipherHelper = new FingerprintCipherHelper();
		// Each construction registers three new handler objects, each holding this instance.
		AppContext.instance.eventBus.register(new ActivityEventHandler(activity, this));
		AppContext.instance.eventBus.register(new SingleReportProvider(this));
		AppContext.instance.eventBus.register(new ReportProvider(this));
	}

	// =====================================================================

	public static int getTimeoutMillis(CardInfo card) {
		// Converts a per-card setting from seconds to milliseconds: empty yields 0 and positive
		// values are multiplied, e.g. "5" gives 5000, while zero, negative values or
		// Integer.MIN_VALUE give 0.
		final String key = AppContext.instance.cardStore.getSetting(card, 383);
		final String resolvedValue = AttributeResolver.resolveValue(c1.w(card), key, null);
		if (resolvedValue.equals("")) {
			return 0;
		}
		final int timeoutSeconds = Integer.valueOf(resolvedValue);
		if (timeoutSeconds == Integer.MIN_VALUE) {
			return 0;
		} else if (timeoutSeconds > 0) {
			return timeoutSeconds * 1000;
		}
		return 0;
	}

	@SuppressLint("MissingPermission")
	public void authenticate(String title, String message, int timeoutMillis, FingerprintCallback callback) {
		// Stored before any check, so every early failure below reaches this caller through
		// onError(1).
		this.callback = callback;

		// Check fingerprint availability
		if (!isFingerprintAvailable()) {
			this.callback.onError(1);
			return;
		}

		if (fingerprintWrapper == null) {
			this.callback.onError(1);
			return;
		}

		boolean allowed = AppContext.instance.cardStore.isValid(AppUtils.decryptStringC(3, 126, ""));
		if (!allowed) {
			callback.onError(1);
			return;
		}

		final FingerprintManager manager = FingerprintManagerWrapper.Support.getManager(fingerprintWrapper.context);
		if (manager == null || !FingerprintManagerWrapper.Support.isHardwareAvailable(manager)) {
			Toast.makeText(activity, AppUtils.decryptStringC(6, 16, ""), Toast.LENGTH_LONG).show();
			this.callback.onError(1);

			return;
		}

		// Loaded on the first call and reused afterwards.
		if (keyStoreHolder.keyStore == null) {
			keyStoreHolder.load();
		}

		// initCipher reports its own failures through this object's onError, so a false result
		// only needs to stop here.
		if (cipherHelper.initCipher(keyStoreHolder.keyStore, this)) {
			this.cryptoObject = new FingerprintManagerWrapper.CryptoHandle(cipherHelper.cipher);
			promptHelper = new FingerprintPromptDialog(activity, this, fingerprintWrapper);
			promptHelper.setTitles(title, message);
			promptHelper.authenticate(cryptoObject, timeoutMillis);
		}
	}

	// =====================================================================

	public boolean isFingerprintAvailable() {
		// True only with a wrapper, a passing card store check, a manager and at least one
		// enrolled fingerprint.
		final FingerprintManagerWrapper wrapper = this.fingerprintWrapper;
		if (wrapper == null) {
			return false;
		}

		boolean isValid = AppContext.instance.cardStore.isValid(c1.v(3, 2, ""));
		if (isValid) {
			final FingerprintManager manager = FingerprintManagerWrapper.Support.getManager(wrapper.context);
			return manager != null && FingerprintManagerWrapper.Support.hasEnrolledFingerprints(manager);
		}

		return false;
	}

	public static String padToMinLength(String counterName) {
		while (counterName.length() < 3) {
			counterName = "" + counterName;
		}
		return counterName;
	}

	// =====================================================================

	@Override
	public String getLabel() {
		return "";
	}

	@Override
	public void close() {
		// Nothing to do here
	}

	@Override
	public void reset() {
		// Nothing to do here
	}

	// =====================================================================

	@Override
	public void onHelp(String message) {
		this.callback.onHelp(message);
	}

	@Override
	public void onError(int errorCode) {
		// Code 104 comes from FingerprintCipherHelper when the key was permanently invalidated;
		// the holder is reset before the caller is told.
		if (errorCode == 104) {
			keyStoreHolder.reset();
		}
		this.callback.onError(errorCode);
	}

	@Override
	public void onCancel() {
		this.callback.onCancel();
	}

}
