package app.services;

import android.content.Context;
import app.registry.Registry;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Sends the program's events: set up once with the application context, then told the backends to use. */
public final class ServiceManager {

    private static volatile ServiceManager instance;

    public final Context context;
    public final Set<Registry> backends = new CopyOnWriteArraySet<>();

    private ServiceManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (ServiceManager.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new ServiceManager(app != null ? app : context);
                }
            }
        }
    }

    public static ServiceManager get() {
        ServiceManager current = instance;
        if (current == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return current;
    }

    // Adds a backend that events may go to
    public Registry register(Registry backend) {
        backends.add(backend);
        return backend;
    }
}
