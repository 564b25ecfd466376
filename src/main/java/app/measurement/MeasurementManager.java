package app.measurement;

/** The owner of the measurement components ({@link ManagedComponent}). */
public interface MeasurementManager {
}
