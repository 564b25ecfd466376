package app.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

import app.util.AppConfig;

@KeepForSdk
public final class BroadcastSender {

  /**
   * Sends a broadcast carrying the given package names and the caller's own package name.
   *
   * @param context context
   * @param registeredPackageNames package names to include in the broadcast
   */
  @KeepForSdk
  public static void send(Context context, List<String> registeredPackageNames) {
      Intent intent = new Intent();
      intent.setClassName(AppConfig.xorTransform(5, ""), AppConfig.xorTransform(3, ""));
      intent.setAction(AppConfig.xorTransform(5, ""));
      intent.putExtra(AppConfig.xorTransform(3, ""), TextUtils.join("", registeredPackageNames));
      intent.putExtra(AppConfig.xorTransform(1, ""), context.getApplicationInfo().packageName);
      context.sendBroadcast(intent);
  }
}
