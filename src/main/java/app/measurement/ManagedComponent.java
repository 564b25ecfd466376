package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

/** A component of the measurement manager that sets itself up once. */
public abstract class ManagedComponent {
    public final MeasurementManager manager;

    public ManagedComponent(MeasurementManager manager) {
        Preconditions.checkNotNull(manager);
        this.manager = manager;
    }

    /** Sets the component up; returns whether it did any work. */
    public abstract boolean onInitialize();

    /** Whether {@link #prepare()} has run. */
    public boolean initialized;

    /** Sets the component up once, through {@link #onInitialize()}; a second call is an error. */
    public final void prepare() {
        if (initialized) {
            throw new IllegalStateException();
        }
        onInitialize();
        initialized = true;
    }
}
