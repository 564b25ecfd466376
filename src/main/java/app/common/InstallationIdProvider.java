/*
 * Supplies an installation identifier stored in SharedPreferences and creates a random UUID the
 * first time none is stored. COMPONENT declares the class to the component registry with
 * dependencies on ComponentRegistry and Context, and ItemValueConverter.secondaryInstance builds
 * it.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.measurement.c1;

import app.measurement.ItemValueConverter;

import java.util.UUID;

import l2.StringHelper;

import app.callback2.Component;

import app.callback2.Dependency;

/** Provides a persistent installation identifier for all API clients. */
@KeepForSdk
public final class InstallationIdProvider {

  public final Context context;
  @KeepForSdk
  public static final Component<?> COMPONENT;

  static
  {
    Component.Builder builder = Component.builder(InstallationIdProvider.class);
    builder.add(Dependency.of(ComponentRegistry.class));
    builder.add(Dependency.of(Context.class));
    builder.setFactory(ItemValueConverter.secondaryInstance);
    COMPONENT = builder.build();
  }

  public InstallationIdProvider(Context context) {
    this.context = context;
  }

  /**
   * Synchronized so that two concurrent first calls cannot each generate and store a different
   * UUID.
   */
  @KeepForSdk
  public final synchronized String getInstallationId() {
    String token = getPreferences().getString(c1.v(69, 5, ""), null);
    if (token != null) {
      return token;
    }
    // Token does not exist, so we just generate one and cache it.
    token = UUID.randomUUID().toString();
    getPreferences().edit().putString(c1.v(11, 3, ""), token).apply();
    return token;
  }

  public final SharedPreferences getPreferences() {
    // Opens the preferences file in mode 0, which is Context.MODE_PRIVATE.
    return context.getSharedPreferences(StringHelper.decode(2, 108, ""), 0);
  }
}
