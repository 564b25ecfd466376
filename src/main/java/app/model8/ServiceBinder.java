/*
 * A Binder that returns itself from asBinder, serving as its own interface.
 */
package app.model8;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ServiceBinder extends Binder implements IInterface {
    public final IBinder asBinder() {
        return this;
    }

    public ServiceBinder() {
    }
}
