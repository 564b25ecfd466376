package binder;

import android.os.IBinder;

import app.model8.RemoteProxy;

/** Client-side proxy of a remote interface: the binder it calls and the interface's descriptor. */
public class ProxyBase extends RemoteProxy {

    public ProxyBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
