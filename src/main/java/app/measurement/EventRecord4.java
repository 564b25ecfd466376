/*
 * Builds immutable event records that carry a name, an origin, an optional app id, a timestamp, an
 * origin timestamp and an EventParams wrapper. The Bundle constructor copies the caller's bundle
 * and cleans it. Null keys are logged and dropped. Every other value goes through the service
 * helper's normalizeParam: it is written back when accepted, or logged and removed when the helper
 * returns null. The EventParams constructor stores the params as given and only warns when the
 * origin timestamp is later than the timestamp. withTimestamp goes through that second
 * constructor, and toString joins name, origin and params between helper-built separator text.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;

import app.analytics3.AppUtils;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import strings.StringHelper;

public final class EventRecord4 {
	
	public final String origin;
	public final String appId;
	
	public final String name;
	
	
	public final long timestamp;
	/**
	 * Zero means unset. The Bundle constructor always stores zero, and the later-than check in the
	 * other constructor skips zero.
	 */
	public final long originTimestamp;
	
	public final EventParams params;
	
	/**
	 * Keeps this record's timestamp and stores the argument as the new record's originTimestamp.
	 * The same params object is reused, so no normalization runs again.
	 */
	public final EventRecord4 withTimestamp(AppMeasurementService context, long timestamp) {
		return new EventRecord4(context, appId, name, origin, this.timestamp, timestamp, params);
	}
	
	public EventRecord4(AppMeasurementService context, String appId, String name, String origin, long timestamp, Bundle params) {
		Preconditions.checkNotEmpty(name);
		Preconditions.checkNotEmpty(origin);
		
		this.name = name;
		this.origin = origin;
		// A null or empty app id is stored as null.
		this.appId = TextUtils.isEmpty(appId) ? null : appId;
		this.timestamp = timestamp;
		this.originTimestamp = 0;
		
		if (params.isEmpty()) {
			this.params = new EventParams(new Bundle());
		} else {
			// Works on a copy, so removing keys leaves the caller's bundle untouched.
			Bundle bundle = new Bundle(params);
			Iterator<String> iterator = bundle.keySet().iterator();
			while (iterator.hasNext()) {
				String key = iterator.next();
				if (key == null) {
					AppMeasurementService.requireComponent(context.logger);
					
					int seed = StringHelper.getSeed();
					context.logger.errorLogger.logMessage(
						StringHelper.decodeShifted(
							0x4,
							0x60,
							seed * 0x4 % seed == 0 ? "" :
							AppUtils.decryptStringC(0x3a, 0x36, "")
						)
					);
					// Removing through the iterator keeps the walk over the key set valid.
					iterator.remove();
					continue;
				}
				
				AppMeasurementService.requireNonNull(context.helper);
				Object value = context.helper.normalizeParam(bundle.get(key), key);
				
				if (value != null) {
					AppMeasurementService.requireNonNull(context.helper);
					// The normalized value replaces the original under the same key.
					context.helper.putValue(value, key, bundle);
				} else {
					AppMeasurementService.requireComponent(context.logger);
					
					int seed = StringHelper.getSeed();
					String decoded = StringHelper.decodeShifted(
						0x2,
						0x3e,
						seed * 0x5 % seed != 0 ? app.actions.AppUtils.xorStringShifted(
							0x7,
							0x61,
							""
						) : ""
					);
					context.logger.warnLogger.logWithValue(
						context.appStore.formatParamName(key), decoded
					);
					iterator.remove();
				}
			}
			
			this.params = new EventParams(bundle);
		}
	}
	
	public EventRecord4(AppMeasurementService context, String appId, String name, String origin, long timestamp, long originTimestamp, EventParams params) {
		Preconditions.checkNotEmpty(name);
		Preconditions.checkNotEmpty(origin);
		Preconditions.checkNotNull(params);
		
		this.name = name;
		this.origin = origin;
		this.appId = TextUtils.isEmpty(appId) ? null : appId;
		this.timestamp = timestamp;
		this.originTimestamp = originTimestamp;
		
		// For example, timestamp 1500 with originTimestamp 2000 logs a warning, but the record is
		// still built with both values.
		if (originTimestamp != 0 && originTimestamp > timestamp) {
			AppMeasurementService.requireComponent(context.logger);
			int flags = AppUtils.getFlagsV();
			context.logger.warnLogger.logWithTwoValues(
				AppLogger.toSensitiveString(name),
				AppUtils.decryptStringD(
					0x5,
					flags * 0x2 % flags != 0 ? TextHelper.decodeText(0x58, "") : ""
				),
				AppLogger.toSensitiveString(origin)
			);
		}
		
		// Stored by reference, with no copy or normalization.
		this.params = params;
	}
	
	@Override
    public final String toString() {
        String paramsString = String.valueOf(params);
		int seedStart = app.actions.AppUtils.fallbackValue();
		StringBuilder builder = new StringBuilder(
			app.actions.AppUtils.xorStringShifted(
				0x4,
				0x70,
				seedStart * 0x5 % seedStart == 0 ? "" :
					ScanHelper.xorTransform(
						0x33,
						""
					)
			)
		);
        builder.append(name);
		int seedOrigin = app.actions.AppUtils.fallbackValue();
		builder.append(
			app.actions.AppUtils.xorStringShifted(
				0x2,
				0x43,
				seedOrigin * 0x2 % seedOrigin != 0 ?
				TextHelper.decodeText(0x4b, "") : ""
			)
		);
        builder.append(origin);
		int seedParams = app.actions.AppUtils.fallbackValue();
		builder.append(
			app.actions.AppUtils.xorStringShifted(
				0x5,
				0x53,
				seedParams * 0x2 % seedParams == 0 ? "" :
					ResourceUtils.decodeResource(0x68, "")
			)
		);
        builder.append(paramsString);
        builder.append("");
        return builder.toString();
    }
	
}
