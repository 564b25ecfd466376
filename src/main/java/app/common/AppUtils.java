package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

import app.model8.TextHelper;

/**
 * Common utility methods to help perform Android specific operations.
 */
@KeepForSdk
public final class AppUtils {
  public static final GmsLogger LOGGER = new GmsLogger(TextHelper.decode(2, ""), "");

  /**
   * Returns the numeric version code for the caller's package.
   */
  @KeepForSdk
  public static String getVersionCode(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0);
      return String.valueOf(packageInfo.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      LOGGER.e(app.analytics3.AppUtils.decryptStringC(3, 19, ""),
          app.analytics3.AppUtils.decryptStringC(4, 47, "").concat(String.valueOf(e)));
      return "";
    }
  }

  /**
   * Return the BCP-47 language tag which is equivalent to Locale.toLanguageTag(), this is to keep
   * backwards compatibility with SDK version < 21.
   */
  @KeepForSdk
  public static String getLocaleTag(Locale locale) {
    if (PlatformVersion.isAtLeastLollipop()) {
      return locale.toLanguageTag();
    }
    StringBuilder builder = new StringBuilder(locale.getLanguage());
    if (!TextUtils.isEmpty(locale.getCountry())) {
      builder.append("");
      builder.append(locale.getCountry());
    }
    if (!TextUtils.isEmpty(locale.getVariant())) {
      builder.append("");
      builder.append(locale.getVariant());
    }
    return builder.toString();
  }

}
