/*
 * Runs one of five deferred actions selected by kind, each working on a target and a second object
 * held in checkpoint. Kind 0 finishes binding a ServiceConnectionManager from an IBinder and
 * starts a DispatchTask to send queued requests, aborting with code 0 on a null binder or a
 * RemoteException. Kind 1 hands a list of triggers to an EventManager. Kinds 2 and 3 run a
 * Callable and settle a TaskImpl or a TaskCompletionSource with its result or error. Any other
 * kind runs an Initializer on a Context and discards failures.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import app.actions.ActionUtils;
import app.measurement.EventManager;
import app.model8.TextHelper;
import app.processing.ProcessingException;
import app.setup.Initializer;
import app.sync3.TaskImpl;
import app.sync3.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.Callable;

public final class DelegateTask implements Runnable {
    /**
     * Values 0 to 3 select a specific branch; the Initializer constructor sets 4, which falls to
     * the default.
     */
    public final int kind;
    public final Object target;
    /**
     * Second operand, whose type depends on kind: IBinder, List, Callable, TaskCompletionSource or
     * Initializer.
     */
    public final Object checkpoint;

    public DelegateTask(Object target,
                        Object checkpoint,
                        int kind) {
        this.kind = kind;
        this.target = target;
        this.checkpoint = checkpoint;
    }

    @Override
    public final void run() {
        ServiceConnectionManager manager;
        switch (this.kind) {
            case 0:
                manager = (ServiceConnectionManager) this.target;
                IBinder binder = (IBinder) this.checkpoint;
                // Service, state and the start of dispatch all change under the manager lock, so a
                // concurrent abort or state check sees them together.
                synchronized (manager) {
                    String message;
                    if (binder != null) {
                        try {
                            // If building the proxy throws, state is left unchanged and the
                            // manager is aborted at the end of the block.
                            manager.service = new RemoteProxy(binder);
                            manager.state = 2;
                            DispatchTask dispatchTask = new DispatchTask(manager, 0);
                            // State is set to 2 first because DispatchTask stops as soon as it
                            // finds any other state.
                            manager.dispatcher.scheduler.execute(dispatchTask);
                            // Returning here skips the abort at the end of the lock block.
                            return;
                        } catch (RemoteException e) {
                            message = e.getMessage();
                        }
                    } else {
                        int key = TextHelper.seed();
                        message = TextHelper.decode(5, key * 3 % key == 0 ? "" :
                                app.model3.TextHelper.decode(11, 55, ""));
                    }
                    // Reached on a null binder or a failed proxy, with error code 0.
                    manager.abort(0, message);
                }
                return;
            case 1:
                ((EventManager) this.target).enqueueTriggers((List) this.checkpoint);
                return;
            case 2:
                TaskImpl task = (TaskImpl) this.target;
                try {
                    // Any Exception is passed on as is, while other Throwables such as Errors are
                    // wrapped in a RuntimeException before being set.
                    task.setResult(((Callable) this.checkpoint).call());
                } catch (Exception e) {
                    task.setException(e);
                } catch (Throwable e) {
                    task.setException(new RuntimeException(e));
                }
                return;
            case 3:
                Callable callable = (Callable) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.checkpoint;
                Object result;
                try {
                    result = callable.call();
                } catch (ProcessingException e) {
                    source.setException(e);
                    return;
                } catch (Exception e) {
                    int key = ActionUtils.seed();
                    source.setException(new ProcessingException(ActionUtils.decode(3, 63, key * 2
                            % key != 0 ? app.model3.TextHelper.decode(47, 97, "") : ""), e));
                    return;
                }
                // The result is set only after a normal return and outside the try, so an
                // exception thrown by setResult itself is not recorded as a task failure.
                source.setResult(result);
                return;
            default:
                try {
                    ((Initializer) this.checkpoint).initialize((Context) this.target, true);
                } catch (Exception e) {
                    // Initialization failures are ignored.
                }
        }
    }

    /**
     * Stores kind 4, so run takes the default branch and calls initialize with the activity as the
     * Context and true as its second argument.
     */
    public DelegateTask(Initializer initializer, Activity activity) {
        this.kind = 4;
        this.checkpoint = initializer;
        this.target = activity;
    }
}
