package app.analytics;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** What a service connection of the messaging client works with: the context and the scheduler it runs its steps on. */
public final class RequestDispatcher {

    public final Context context;
    public final ScheduledExecutorService scheduler;

    public RequestDispatcher(Context context, ScheduledExecutorService scheduler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.scheduler = scheduler;
    }
}
