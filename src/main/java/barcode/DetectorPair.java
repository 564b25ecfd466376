/*
 * Holds a DetectorFactory together with a ComponentHolder of client options as two final
 * references.
 */
package barcode;

import app.common.ComponentHolder;

public final class DetectorPair {
    public DetectorPair(DetectorFactory detectorFactory, ComponentHolder clientOptions) {
        this.factory = detectorFactory;
        this.clientOptions = clientOptions;
    }

    public final DetectorFactory factory;
    public final ComponentHolder clientOptions;
}
