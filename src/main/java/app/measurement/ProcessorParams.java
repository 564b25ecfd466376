package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/** What the event processor is created from: the application context. */
public final class ProcessorParams {
    public final Context context;

    public ProcessorParams(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
