/*
 * Runnable with two jobs chosen by taskType. Type 0 builds a list query from an AtomicReference
 * for the result, two strings and fresh request info, and hands it to the audit service client to
 * run once connected. Type 1 hides a label, posts the first drawable and string to the binder's
 * image callback handler, then sets the label's text and a trailing drawable.
 */
package app.measurement;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

import imaging.ImageCallback;
import widget.IconLabelBinder;

public final class ViewUpdateTask
        implements Runnable
{
    public final int taskType;
    public final String extra;
    public final String extra2;
    /**
     * Type 0 keeps the AtomicReference that receives the query result here; type 1 keeps the
     * drawable sent to the image callback.
     */
    public final Object payload;
    public final Object owner;
    /**
     * Type 0 keeps the second query string here; type 1 keeps the drawable placed at the label's
     * right edge.
     */
    public final Object attachment;

    public ViewUpdateTask(IconLabelBinder paramBinder, String paramString, Drawable paramDrawable1, String paramString2, Drawable paramDrawable2)
    {
        taskType = 1;
        owner = paramBinder;
        extra = paramString;
        payload = paramDrawable1;
        extra2 = paramString2;
        attachment = paramDrawable2;
    }

    public ViewUpdateTask(EventManager paramEventManager, AtomicReference paramAtomicReference, String paramString1, String paramString2)
    {
        taskType = 0;
        owner = paramEventManager;
        payload = paramAtomicReference;
        extra = null;
        extra2 = paramString1;
        attachment = paramString2;
    }

    @Override
    public final void run()
    {
        int taskType = this.taskType;
        Object attachment = this.attachment;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (taskType)
        {
            case 0:
            {
                MeasurementServiceClient client = ((AppMeasurementService) ((EventManager) owner).delegate).getAuditService();
                AtomicReference reference = (AtomicReference) payload;
                String extra2 = this.extra2;
                String value = (String) attachment;
                // Both checks run before getRequestInfo(false), so the request is built only after
                // the client passes its thread and started checks.
                client.verifyWorkerThread();
                client.checkStarted();
                AppMetadata2 metadata = client.getRequestInfo(false);
                client.runWhenConnected(new ListQueryTask(client, reference, extra2, value, metadata));
                return;
            }
            default:
            {
                IconLabelBinder binder = (IconLabelBinder) owner;
                // 4 is View.INVISIBLE, so the label keeps its layout space while hidden, and the
                // later setText does not make it visible again.
                binder.label.setVisibility(4);
                ImageCallback callback = binder.imageCallback;
                // Without an image callback only the label changes; with one, the drawable is
                // posted to the callback's handler instead of being delivered inline.
                if (callback != null)
                {
                    Drawable drawable = (Drawable) payload;
                    ((Handler) callback.handler).post(new DrawableDeliveryTask(callback, drawable, extra));
                }
                binder.label.setText(this.extra2);
                // The third argument is the right slot and is sized to the drawable's intrinsic
                // bounds; the null arguments clear the left, top and bottom slots.
                binder.label.setCompoundDrawablesWithIntrinsicBounds(null, null, (Drawable) attachment, null);
                return;
            }
        }
    }
}
