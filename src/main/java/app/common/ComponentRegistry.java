/*
 * Process-wide registry that initialize must set up exactly once before getInstance or
 * getComponent are used. initialize takes registrar class names from
 * MlKitComponentDiscoveryService. It adds the context and the registry itself as ready-made
 * components, then builds a ComponentRuntime that runs on the main-thread executor. initialize and
 * getInstance both guard the static container with LOCK, while lookups go straight to the runtime.
 */
package app.common;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;

import app.analytics3.AppUtils;

import app.sync3.TaskExecutors;

import app.callback2.Component;

import app.callback2.ComponentConstants;

import app.callback2.ComponentDiscovery;

import app.callback2.ComponentEntry;

import app.callback2.ComponentRuntime;

import l2.StringHelper;

/**
 * Registry of <i>independent</i> components which are composed in {@link Component} objects which
 * describe their relationships to other components.
 */
@KeepForSdk
public final class ComponentRegistry {

  public static final Object LOCK = new Object();
  public static ComponentRegistry container;

  public ComponentRuntime runtime;

  public static void initialize(Context context) {
    synchronized (LOCK) {
      // A second call fails this state check because container is already set.
      Preconditions.checkState(container == null, AppUtils.decryptStringC(3, 28, ""));

      // Assigned before the components list is built so that this same instance can be registered
      // below as the ComponentRegistry component.
      container = new ComponentRegistry();
      Context applicationContext = context.getApplicationContext();
      // Prefers the application context so that the registry does not keep a short-lived context
      // alive. If getApplicationContext returns null, the given context is used as is.
      if (applicationContext != null) {
        context = applicationContext;
      }

      ComponentDiscovery discovery = new ComponentDiscovery(MlKitComponentDiscoveryService.class);
      ArrayList<ComponentEntry> registrars = new ArrayList<>();
      for (String name : discovery.discover(context)) {
        registrars.add(new ComponentEntry(name));
      }
      ArrayList<Component<?>> components = new ArrayList<>();
      components.add(Component.of(context, Context.class));
      components.add(Component.of(container, ComponentRegistry.class));

      container.runtime =
          new ComponentRuntime(
              TaskExecutors.MAIN_THREAD_EXECUTOR,
              registrars,
              components,
              ComponentConstants.PROCESSOR
          );
      container.runtime.initialize(true);

    }
  }

  @KeepForSdk
  public static ComponentRegistry getInstance() {
    synchronized (LOCK) {
      // Throws IllegalStateException if initialize has not run yet.
      Preconditions.checkState(container != null, app.actions.AppUtils.xorStringShifted(6, 12, ""));
      return Preconditions.checkNotNull(container);
    }
  }

  /** Retrieves an object instance associated with a given type (if any). */
  @KeepForSdk
  public final <T> T getComponent(Class<T> cls) {
    // Only the instance stored as the singleton may resolve components, so any other
    // ComponentRegistry instance fails here.
    Preconditions.checkState(container == this, StringHelper.decode(2, 5, ""));
    Preconditions.checkNotNull(runtime);
    return runtime.get(cls);
  }

  /** Provides access to the global application context. */
  @KeepForSdk
  public final Context getContext() {
    // Returns the context registered during initialize, which is the application context whenever
    // one was available.
    return getComponent(Context.class);
  }
}
