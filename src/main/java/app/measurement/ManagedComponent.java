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
}
