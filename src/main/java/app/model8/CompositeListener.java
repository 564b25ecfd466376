/*
 * Passes each ScanEvent to a list of ResultListeners in the order they were added. The constructor
 * adds a ScanResultListener only when the descriptor is enabled, so with a disabled descriptor
 * onResult does nothing.
 */
package app.model8;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements ResultListener {
    public final ArrayList listeners;

    public CompositeListener(Context context, Descriptor descriptor) {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        if (descriptor.isEnabled()) {
            arrayList.add(new ScanResultListener(context, descriptor));
        }
    }

    @Override
    public final void onResult(ScanEvent event) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResultListener) it.next()).onResult(event);
        }
    }
}
