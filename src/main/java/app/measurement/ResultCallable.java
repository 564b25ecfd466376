/*
 * Checks the owner's context version first. It then builds the app bundle for the request's
 * package name and returns it wrapped in a ConsentParcel.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final MeasurementService owner;
    public final AppMetadata2 request;

    public ResultCallable(MeasurementService owner, AppMetadata2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        MeasurementService owner = this.owner;
        owner.context.checkVersion();
        return new ConsentParcel(owner.context.buildAppBundle(this.request.packageName));
    }

}
