package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.stats.ConnectionTracker;

import app.analytics3.AppUtils;

/**
 * The connection of a {@link MeasurementServiceClient} to the measurement service: either a bound
 * local service ({@link #bindService(Intent)}) or the remote one reached through a Play services
 * client ({@link #bind()}). Once connected it hands the service to the client on the worker thread.
 */
public final class ServiceConnection2 implements ServiceConnection,
        BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final MeasurementServiceClient client;
    /** True while a bind is under way. */
    public volatile boolean connecting;
    /** The Play services client of the remote service, while one is in use. */
    public volatile BaseGmsClient<IMeasurementService> gmsClient;

    public ServiceConnection2(MeasurementServiceClient client) {
        this.client = client;
    }

    // The interface a bound service's binder stands for, as the service proxy names it.
    static String serviceDescriptor() {
        int i = AppUtils.getFlagsL();
        return AppUtils.decryptStringC(5, 98, i * 4 % i == 0 ? "" : AppUtils.decryptStringD(103, ""));
    }

    static IMeasurementService asService(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(serviceDescriptor());
        return local instanceof IMeasurementService ? (IMeasurementService) local : new MeasurementServiceProxy(binder);
    }

    /** Connects to the remote service through a Play services client, unless a connection is under way. */
    public final void bind() {
        client.verifyWorkerThread();
        Context context = client.getContext();
        synchronized (this) {
            if (connecting) {
                return;
            }
            BaseGmsClient<IMeasurementService> current = gmsClient;
            if (current != null && (current.isConnecting() || current.isConnected())) {
                return;
            }
            gmsClient = new BaseGmsClient<IMeasurementService>(context, Looper.getMainLooper(), 93, this, this, null) {
                @Override
                protected IMeasurementService createServiceInterface(IBinder binder) {
                    return asService(binder);
                }

                @Override
                protected String getServiceDescriptor() {
                    return serviceDescriptor();
                }

                @Override
                protected String getStartServiceAction() {
                    int seed = AppUtils.getFlagsV();
                    return AppUtils.decryptStringD(5, seed * 3 % seed == 0 ? "" : AppUtils.decryptStringC(11, 80, ""));
                }
            };
            connecting = true;
            gmsClient.checkAvailabilityAndConnect();
        }
    }

    /** Binds the given service intent, unless a connection is under way. */
    public final void bindService(Intent intent) {
        client.verifyWorkerThread();
        Context context = client.getContext();
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        synchronized (this) {
            if (connecting) {
                return;
            }
            connecting = true;
            tracker.bindService(context, intent, this, Context.BIND_AUTO_CREATE | Context.BIND_NOT_FOREGROUND);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            if (binder == null) {
                connecting = false;
                return;
            }
            IMeasurementService service = null;
            try {
                service = asService(binder);
            } catch (RuntimeException ignored) {
            }
            if (service == null) {
                connecting = false;
                try {
                    ConnectionTracker.getInstance().unbindService(client.getContext(), this);
                } catch (IllegalArgumentException ignored) {
                }
                return;
            }
            client.getExecutor().postRunnable(new ServiceActionTask(this, service, 3));
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        client.getExecutor().postRunnable(new Runnable() {
            @Override
            public void run() {
                MeasurementServiceClient.onServiceDisconnected(client, name);
            }
        });
    }

    @Override
    public final void onConnected(Bundle hint) {
        synchronized (this) {
            try {
                BaseGmsClient<IMeasurementService> current = gmsClient;
                IMeasurementService service = current == null ? null : current.getService();
                client.getExecutor().postRunnable(new ServiceTask(this, service, 3));
            } catch (android.os.DeadObjectException | IllegalStateException e) {
                gmsClient = null;
                connecting = false;
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        client.getExecutor().postRunnable(new Runnable() {
            @Override
            public void run() {
                MeasurementServiceClient.onServiceDisconnected(client, null);
            }
        });
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (this) {
            connecting = false;
            gmsClient = null;
        }
        client.getExecutor().postRunnable(new Runnable() {
            @Override
            public void run() {
                client.remoteService = null;
            }
        });
    }
}
