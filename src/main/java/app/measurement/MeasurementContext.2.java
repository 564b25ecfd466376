package app.measurement;

import android.content.Context;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.text.StringHelper;
import app.util.AppConfig;
import com.google.android.gms.common.internal.Preconditions;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MeasurementContext implements MeasurementEngine {

	public final AppMeasurementService appMeasurement;

	public final AppLogger2 database;

	public final Storage settings;

	public ConfigCache database2;

	public final BundleEncoder backoffPolicy;

	public boolean initialized2;

	public ConsentManager consentManager;

	public ConfigStore auditLog;

	public ArrayList listeners;

	public boolean disabled = false;

	public ConfigRepository database3;

	public FileLock fileLock;

	public ArrayList listeners2;

	public int retryCount2;

	public final PropertyCache buffer;

	public ArrayList pendingEvents;

	public final ConfigCache getManager() {
		ConfigCache database2 = this.database2;
		requireValid(database2);
		return database2;
	}

	public final AppLogger2 getLogger3() {
		AppLogger2 logger3 = this.database;
		requireValid(logger3);
		return logger3;
	}

	public final Storage getSettings2() {
		Storage settings = this.settings;
		requireValid(settings);
		return settings;
	}

	public final AppMeasurementService getRuntime() {
		return this.appMeasurement;
	}

	public final BundleEncoder getBundleEncoder() {
		BundleEncoder backoffPolicy = this.backoffPolicy;
		requireValid(backoffPolicy);
		return backoffPolicy;
	}

	public final void checkReady() {
		if (!this.disabled) {
			int code;
			throw new IllegalStateException(AppConfig.xorWithKey(((code = AppConfig.getCodeC())*3)%code!=0?com.google.android.gms.internal.measurement.c1.v(17, 60, ""):"", 99, 5));
		}
	}

	public final long computeDayIndex() {
		long currentTimeMillis = getClock().currentTimeMillis();
		ConsentManager consentManager = this.consentManager;
		consentManager.ensureReady();
		consentManager.ensureAccess();
		LongPref dayOffset = consentManager.dayOffset;
		long offset = dayOffset.get();
		if (offset == 0) {
			// Random offset within one day, chosen once and then stored
			offset = 1 + consentManager.getService().getSecureRandom().nextInt(86400000);
			dayOffset.set(offset);
		}
		return ((currentTimeMillis + offset) / 1000) / 60 / 60 / 24;
	}

	public final ConfigStore getConfigStore() {
		ConfigStore auditLog = this.auditLog;
		if (auditLog == null) {
			int flags;
			throw new IllegalStateException(AppUtils.decryptStringD(2, ((flags = AppUtils.getFlagsV())*5)%flags==0?"":com.google.android.gms.internal.measurement.c1.v(12, 44, "")));
		}
		return auditLog;
	}

	public final String generateRandomToken(ConsentRecord record) {
		if (record.isEnabled()) {
			byte[] randomBytes = new byte[16];
			getService().getSecureRandom().nextBytes(randomBytes);
			Locale locale = Locale.US;
			int flagsL = AppUtils.getFlagsL();
			return String.format(locale, AppUtils.decryptStringC(4, 87, flagsL * 2 % flagsL == 0 ? "" : AppConfig.xorTransform(10, "")), new BigInteger(1, randomBytes));
		}
		return null;
	}

	@Override // app.measurement.MeasurementEngine
	public final Context getContext() {
		return this.appMeasurement.appContext;
	}

	public final void setTimestamps(List<Long> list) {
		Preconditions.checkArgument(!list.isEmpty());
		if (this.listeners == null) {
			this.listeners = new ArrayList(list);
		} else {
			int code;
			getLogger().errorLogger.log(ResourceUtils.decodeString(5, ((code = ResourceUtils.getCode())* 3 )%code!=0?TextHelper.decode(2, ""):""));
		}
	}

	public final boolean mergeSessionCounts(com.google.android.gms.internal.measurement.u3_2.a_2 firstEvent, com.google.android.gms.internal.measurement.u3_2.a_2 secondEvent) {
		int code;
		Preconditions.checkArgument(AppConfig.xorWithKey(((code = AppConfig.getCodeC())*4)%code!=0?app.model3.TextHelper.decode(27, 22, ""):"", 15, 5).equals(firstEvent.p()));
		getBundleEncoder();
		com.google.android.gms.internal.measurement.w3_2 firstParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) firstEvent.h(), AppConfig.xorWithKey(((code = AppConfig.getCodeC())*3)%code!=0?TextHelper.decode(12, ""):"", 47, 3));
		String firstValue = firstParam == null ? null : firstParam.Q();
		getBundleEncoder();
		com.google.android.gms.internal.measurement.w3_2 secondParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) secondEvent.h(), AppConfig.xorWithKey(((code = AppConfig.getCodeC())*5)%code==0?"":TextHelper.decode(108, ""), 72, 4));
		String secondValue = secondParam == null ? null : secondParam.Q();
		if (secondValue != null && secondValue.equals(firstValue)) {
			Preconditions.checkArgument(AppConfig.xorWithKey(((code = AppConfig.getCodeC())*3)%code==0?"":StringHelper.decode(39, 45, ""), 10, 3).equals(firstEvent.p()));
			getBundleEncoder();
			com.google.android.gms.internal.measurement.w3_2 firstCountParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) firstEvent.h(), AppConfig.xorWithKey(((code = AppConfig.getCodeC())*5)%code!=0?AppUtils.decryptStringD(22, ""):"", 98, 6));
			if (firstCountParam != null && firstCountParam.U() && firstCountParam.L() > 0) {
				long total = firstCountParam.L();
				getBundleEncoder();
				com.google.android.gms.internal.measurement.w3_2 secondCountParam = BundleEncoder.findParam((com.google.android.gms.internal.measurement.u3_2) secondEvent.h(), AppConfig.xorWithKey(((code = AppConfig.getCodeC())*4)%code!=0?StringHelper.decode(62, 25, ""):"", 46, 5));
				if (secondCountParam != null && secondCountParam.L() > 0) {
					total += secondCountParam.L();
				}
				getBundleEncoder();
				BundleEncoder.setParam(secondEvent, AppConfig.xorWithKey(((code = AppConfig.getCodeC())*5)%code!=0?AppConfig.xorTransform(47, ""):"", 84, 2), total);
				getBundleEncoder();
				BundleEncoder.setParam(firstEvent, AppConfig.xorWithKey(((code = AppConfig.getCodeC())*5)%code==0?"":AppUtils.decryptStringD(72, ""), 90, 4), 1L);
			}
			return true;
		}
		return false;
	}

	@Override // app.measurement.MeasurementEngine
	public final AppConfig getConfig() {
		return this.appMeasurement.loggerFactory;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	public final class EventBatch {

		public ArrayList eventIds;

		public ArrayList events;

		public com.google.android.gms.internal.measurement.z3_2 bundle;

		public long totalSize;

		public final boolean tryAdd(long eventId, com.google.android.gms.internal.measurement.u3_2 event) {
			Preconditions.checkNotNull(event);
			if (this.events == null) {
				this.events = new ArrayList();
			}
			if (this.eventIds == null) {
				this.eventIds = new ArrayList();
			}
			if (!this.events.isEmpty() && ((com.google.android.gms.internal.measurement.u3_2) this.events.get(0)).L() / 1000 / 60 / 60 != event.L() / 1000 / 60 / 60) {
				return false;
			}
			long newSize = this.totalSize + event.g(null);
			MeasurementContext measurementContext = MeasurementContext.this;
			measurementContext.getSettings();
			if (newSize >= Math.max(0, AppSettings.maxBatchSizeBytes.get(null).intValue())) {
				return false;
			}
			this.totalSize = newSize;
			this.events.add(event);
			this.eventIds.add(Long.valueOf(eventId));
			int size = this.events.size();
			measurementContext.getSettings();
			return size < Math.max(1, AppSettings.maxEventsPerBatch.get(null).intValue());
		}

		public final void setBundle(com.google.android.gms.internal.measurement.z3_2 bundle) {
			Preconditions.checkNotNull(bundle);
			this.bundle = bundle;
		}
	}

	public final class NameWithTimestamp {

		public final String name;

		public final long timestamp;

		public NameWithTimestamp(String name) {
			this.name = name;
			this.timestamp = MeasurementContext.this.getClock().elapsedRealtime();
		}
	}
}
