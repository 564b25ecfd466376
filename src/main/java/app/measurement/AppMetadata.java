/*
 * Collects an app's identifiers, version, first-open time and enable flags from optional init
 * params, keeping the application context. When params are null, only the context and install time
 * are set and measurementEnabled stays true.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;

import app.util.ScanHelper;
import strings.AppUtils;

public final class AppMetadata {
    public String gmpAppId;
    public String appId;
    public com.google.android.gms.internal.measurement.q1_2 metadata;
    public String appInstanceId;
    public String appVersion;
    public long firstOpenTime;
    public boolean measurementEnabled = true;
    public final Long installTime;
    public Boolean analyticsEnabled;
    public final Context appContext;

    public AppMetadata(Context context, com.google.android.gms.internal.measurement.q1_2 initParams, Long installTime) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        // The application context is kept rather than the given context, and both are required to
        // be non-null.
        this.appContext = applicationContext;
        this.installTime = installTime;
        if (initParams != null) {
            this.metadata = initParams;
            this.appId = initParams.f;
            this.gmpAppId = initParams.e;
            this.appVersion = initParams.d;
            this.measurementEnabled = initParams.c;
            this.firstOpenTime = initParams.b;
            this.appInstanceId = initParams.h;
            BaseBundle baseBundle = this.metadata.g;
            // analyticsEnabled stays null when the params carry no bundle; when the key is absent
            // it reads as true.
            if (baseBundle != null) {
                int code = ScanHelper.getBaseCode();
                this.analyticsEnabled = baseBundle.getBoolean(ScanHelper.xorTransform(3, code * 2 % code != 0 ? AppUtils.xorStringShifted(64, 70, "") : ""), true);
            }
        }
    }
}
