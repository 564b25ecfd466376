/*
 * Lazily creates and caches the process-wide map factory. It checks that Google Play services is
 * available, loads the remote maps package context, instantiates a class from that context's class
 * loader, adapts the resulting binder to MapFactoryDelegate and initialises it with the remote
 * package's Resources and the services version code. remoteContext and factory are static and
 * shared by every caller, and once factory is assigned, initialize returns it without repeating
 * any step. loadRemoteContext tries DynamiteModule first and falls back to GooglePlayServicesUtil;
 * instantiate turns reflective failures into IllegalStateException.
 */
package map.remote;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.clearcut.y2_2;
import com.google.android.gms.internal.measurement.c1;

import app.actions.AppUtils;

import app.analytics3.AnalyticsUtils;

import app.common.CommonUtils;

import app.model8.TextCodec;

import app.util.ScanHelper;

import maps.dynamic.Binder2;

public final class MapsInitializer {
    /**
     * Cached context of the remote maps package; it is loaded on the first initialize call and
     * reused afterwards.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context remoteContext;
    /**
     * Cached factory; while it is non-null, initialize returns it straight away.
     */
    public static MapFactoryDelegate factory;

    /**
     * A null activity fails at once in Preconditions.checkNotNull, even when a factory is already
     * cached.
     */
    public static MapFactoryDelegate initialize(Activity activity) throws GooglePlayServicesNotAvailableException {
        Preconditions.checkNotNull(activity);
        MapFactoryDelegate mapFactoryDelegate = factory;
        if (mapFactoryDelegate != null) {
            return mapFactoryDelegate;
        }
        // The second argument is the minimum Play services version code required; any non-zero
        // status, such as missing or outdated services, becomes
        // GooglePlayServicesNotAvailableException carrying that status.
        int isGooglePlayServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity, 13400000);
        if (isGooglePlayServicesAvailable != 0) {
            throw new GooglePlayServicesNotAvailableException(isGooglePlayServicesAvailable);
        }
        int seed = AnalyticsUtils.seed();
        // result unused
        AnalyticsUtils.decode(5, 72,
                seed * 3 % seed == 0 ? ""
                : AppUtils.decode(63, 35, ""));
        // The remote context is loaded only if no earlier call has cached it.
        Context context = remoteContext;
        if (context == null) {
            context = loadRemoteContext(activity);
            remoteContext = context;
        }
        ClassLoader classLoader = context.getClassLoader();
        seed = AnalyticsUtils.seed();
        String className = AnalyticsUtils.decode(3, 59,
                seed * 5 % seed == 0 ? ""
                : AppUtils.decode(115, 51, ""));
        Object instance;
        try {
            // The class is loaded from the remote context's class loader, not the app's, because
            // it lives in the remote package.
            instance = instantiate(Preconditions.checkNotNull(classLoader).loadClass(className));
        } catch (ClassNotFoundException e) {
            seed = CommonUtils.seed();
            String prefix = CommonUtils.decode(2, 93,
                    seed * 5 % seed == 0 ? "" : AnalyticsUtils.altDecode(49, ""));
            String valueOf = String.valueOf(className);
            // The message is the decoded prefix followed by the class name.
            throw new IllegalStateException(valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
        }
        IBinder binder = (IBinder) instance;
        MapFactoryDelegate created;
        // The loaded object is used as the factory's binder; a local MapFactoryDelegate is used
        // directly, anything else is wrapped in MapFactoryProxy.
        if (binder == null) {
            created = null;
        } else {
            seed = AnalyticsUtils.seed();
            IInterface queryLocalInterface = binder.queryLocalInterface(AnalyticsUtils.decode(2, 38,
                    seed * 3 % seed == 0 ? ""
                    : AnalyticsUtils.decode(79, 41, "")));
            if (queryLocalInterface instanceof MapFactoryDelegate) {
                created = (MapFactoryDelegate) queryLocalInterface;
            } else {
                created = new MapFactoryProxy(binder);
            }
        }
        // factory is assigned before init runs, so if init throws, later calls still return this
        // instance.
        factory = created;
        try {
            Context resourcesContext = remoteContext;
            if (resourcesContext == null) {
                resourcesContext = loadRemoteContext(activity);
                remoteContext = resourcesContext;
            }
            // init receives the Resources of the remote package, wrapped in Binder2 so they can
            // cross the binder boundary.
            Resources resources = resourcesContext.getResources();
            created.init(new Binder2<>(resources), GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        } catch (RemoteException e) {
            // RemoteException from init is rethrown wrapped in y2_2, so callers do not have to
            // declare it.
            throw new y2_2(e);
        }
        return factory;
    }

    /**
     * Any exception from the DynamiteModule path is swallowed, and
     * GooglePlayServicesUtil.getRemoteContext supplies the context instead.
     */
    public static Context loadRemoteContext(Activity activity) {
        Context context;
        try {
            com.google.android.gms.dynamite.b_2 policy = DynamiteModule.b;
            int seed = CommonUtils.seed();
            context = DynamiteModule.c(activity, policy,
                    CommonUtils.decode(5, 65,
                    seed * 5 % seed == 0 ? ""
                    : c1.v(66, 12, ""))).a_5;
        } catch (Exception unused) {
            int seed = CommonUtils.seed();
            // result unused
            CommonUtils.decode(4, 87,
                    seed * 2 % seed == 0 ? ""
                    : ScanHelper.decode(2, ""));
            context = GooglePlayServicesUtil.getRemoteContext(activity);
        }
        return context;
    }

    /**
     * The class needs an accessible no-argument constructor; InstantiationException and
     * IllegalAccessException both become IllegalStateException whose message is a decoded prefix
     * plus the class name.
     */
    public static <T> T instantiate(Class<?> cls) {
        String name;
        String name2;
        try {
            return (T) cls.newInstance();
        } catch (InstantiationException e) {
            int seed = AnalyticsUtils.altSeed();
            String prefix = AnalyticsUtils.altDecode(5,
                    seed * 2 % seed == 0 ? ""
                    : AnalyticsUtils.decode(34, 65, ""));
            String valueOf = String.valueOf(cls.getName());
            // An empty class name leaves just a copy of the prefix as the message.
            if (valueOf.length() != 0) {
                name2 = prefix.concat(valueOf);
            } else {
                name2 = new String(prefix);
            }
            throw new IllegalStateException(name2);
        } catch (IllegalAccessException e2) {
            int seed = AnalyticsUtils.altSeed();
            String prefix = AnalyticsUtils.altDecode(5,
                    seed * 3 % seed == 0 ? "" : TextCodec.decode(72, ""));
            String valueOf2 = String.valueOf(cls.getName());
            if (valueOf2.length() != 0) {
                name = prefix.concat(valueOf2);
            } else {
                name = new String(prefix);
            }
            throw new IllegalStateException(name);
        }
    }
}
