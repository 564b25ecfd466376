/*
 * Runnable that does one of five small jobs, chosen by kind. Kind 0 updates a metadata string.
 * Kind 1 fills an AtomicReference for a waiting thread. Kind 2 sends config to the remote service.
 * Kind 3 attaches a service to a client. Any other kind starts staggered view animations. The
 * meaning of target and payload depends on kind, and the two constructors assign their arguments
 * in opposite order.
 */
package app.measurement;

import android.os.RemoteException;
import android.view.animation.Animation;

import app.analytics3.AppUtils;
import app.anim.StaggeredViews;
import app.format.ResourceUtils;
import app.strings.StringHelper;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceActionTask implements Runnable {
    public final int kind;
	public final Object target;
    public final Object payload;

    /**
     * Here the manager becomes target and the second argument becomes payload.
     */
    public ServiceActionTask(EventManager manager, Serializable op, int i) {
        this.kind = i;
        this.target = manager;
        this.payload = op;
    }

    /**
     * Payload must be the ServiceConnection2 and target the IMeasurementService. The connection's
     * lock covers clearing connecting and attaching together. The service is stored, the upload
     * timer reset and pending tasks flushed only when the client reports it is not connected.
     */
    private final void attachService() {
        synchronized (((ServiceConnection2)payload)) {
            ((ServiceConnection2)payload).connecting = false;
            if (!((ServiceConnection2)payload).client.isConnected()) {
                LogHelper logger = ((ServiceConnection2)payload).client.getLogger().verboseLogger;
                int k=ResourceUtils.getFlags();
                logger.logMessage(ResourceUtils.getTextSegment(2, k*(2)%(k) == 0 ? "" : StringHelper.decodeString(117, 49, "")));
                MeasurementServiceClient client = ((ServiceConnection2)payload).client;
                IMeasurementService service = (IMeasurementService) target;
                
                client.verifyWorkerThread();
                Preconditions.checkNotNull(service);
                client.remoteService = service;
                client.resetUploadTimer();
                client.flushPendingTasks();
            }
        }

    }
	@Override
    public final void run() {
		int i = 0;
    	switch (kind) {
    		case 0:
    			EventManager owner = (EventManager) target;
    			String value = (String) payload;
    			AppMetadata3 identity = owner.getAppMetadata();
    			String previous = identity.randomString;
    			// A null previous value counts as unchanged, so the first assignment never
    			// regenerates the session id; only a switch from one different non-null value to
    			// another does.
    			boolean changed = previous != null && !previous.equals(value);
    			identity.randomString = value;
    			if (changed) {
    				owner.getAppMetadata().generateSessionId();
    			}
    			break;
    		case 1:
    	        // The waiter is expected to wait on this same reference; notify sits in finally so
    	        // it wakes even if the flag lookup throws, in which case the reference is left
    	        // unset.
    	        synchronized (((AtomicReference)payload)) {
    	            try {
    	                ((AtomicReference)payload).set(((EventManager)target).getOptions().getStringFlag(((EventManager)target).getAppMetadata().getAppId(), AppSettings.stringSettingD));
    	            } finally {
    	                ((AtomicReference)payload).notify();
    	            }
    	        }
    	        break;
    		case 2:
    			Object obj2 = target;
    			MeasurementServiceClient client2 = ((MeasurementServiceClient)payload);
    	        IMeasurementService service = ((MeasurementServiceClient)payload).remoteService;
    	        // With no remote service, the error is logged and the upload timer is not reset.
    	        if (service == null) {
    	        	AppLogger logger = client2.getLogger();
    	        	int k=StringHelper.getKey();
    	        	logger.errorLogger.logMessage(StringHelper.decodeString(4, 24, k*(3)%(k) != 0 ? AppUtils.decryptStringC(119, 50, "") : ""));
    	        } else {
    	            try {
							Preconditions.checkNotNull((AppMetadata2)obj2);
    	                // A RemoteException is logged and not rethrown; the upload timer is reset
    	                // after the attempt whether or not it succeeded.
    	                service.storeConfig((AppMetadata2)obj2);
    	            } catch (RemoteException e) {
    	            	AppLogger logger = client2.getLogger();
    	            	int k2=StringHelper.getKey();
    	                logger.errorLogger.logWithValue(e, StringHelper.decodeString(3, 32, k2*(4)%(k2) != 0 ? StringHelper.decodeString(77, 2, "") : ""));
    	            }
    	            client2.resetUploadTimer();
    	        }
    			break;
    		case 3:
    			attachService();
    			break;
    		default:
    			// Animation i goes to view i. The list must not be longer than the views array, or
    			// the loop goes out of bounds.
    			while (i < ((List)target).size()) {
    		        ((StaggeredViews)payload).views[i].startAnimation((Animation) ((List)target).get(i));
    		        i++;
    		    }
    			break;
    	}
	}

    /**
     * Here the first argument becomes payload and the second becomes target, the reverse of the
     * other constructor.
     */
    public ServiceActionTask(Object o, Object o1, int i) {
        this.kind = i;
        this.payload = o;
        this.target = o1;
    }
}
