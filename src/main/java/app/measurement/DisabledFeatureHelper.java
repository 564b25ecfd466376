/*
 * ManagedComponent whose onInitialize always returns false; the constructor only hands the manager
 * to the superclass.
 */
package app.measurement;

public final class DisabledFeatureHelper extends ManagedComponent {
    public DisabledFeatureHelper(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
