/*
 * Collects identifying data about the running app into an immutable value object. create reads the
 * package name from the Context and looks up an install identifier in the supplied PageList under
 * that list's own key. It then queries PackageManager for the version code and name and passes
 * everything to the constructor. The constructor only stores its arguments, so the module list and
 * config object are shared with the caller by reference.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import app.core.ConfigData;
import app.strings.StringHelper;
import app.util.AppConfig;

public final class AppInfo
{
    public final String appKey;
    public final String sdkKey;
    public final List<Annotated> modules;
    public final String installId;
    public final String packageName;
    public final String versionCode;
    public final String versionName;
    public final ConfigData config;

    /**
     * Throws NameNotFoundException if PackageManager cannot resolve this app's own package name;
     * the exception reaches the caller unchanged.
     */
    public static AppInfo create(Context context, PageList pageList, String appKeyName, String apiKeyName, ArrayList moduleList, ConfigData configRequest)
    throws PackageManager.NameNotFoundException
    {
        String packageName = context.getPackageName();
        String installId = pageList.pages.getPage(pageList.key);
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        String versionCode;
        // API 28 added the long version code, which folds in the major part; older releases only
        // expose the int field, so both branches yield a decimal string.
        if (Build.VERSION.SDK_INT >= 28)
        {
            versionCode = Long.toString(packageInfo.getLongVersionCode());
        }
        else
        {
            versionCode = Integer.toString(packageInfo.versionCode);
        }

        String versionName = packageInfo.versionName;
        // versionName may be absent from the manifest, so a null here is replaced with a fallback
        // string from StringHelper before construction.
        if (versionName == null)
        {
            int code = StringHelper.getCodeF();
            versionName = StringHelper.decryptStringG(3, 26, code * 2 % code != 0 ? AppConfig.xorWithKey("", 79, 123) : "");
        }

        return new AppInfo(appKeyName, apiKeyName, moduleList, installId, packageName, versionCode, versionName, configRequest);
    }

    public AppInfo(String appKeyName, String sdkKeyStatus, ArrayList moduleList, String installId, String packageName, String versionCode, String versionName, ConfigData configRequest)
    {
        this.appKey = appKeyName;
        this.sdkKey = sdkKeyStatus;
        this.modules = moduleList;
        this.installId = installId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.config = configRequest;
    }
}
