package app.measurement;

/** Reads all the stored user properties of an app. */
public final class AllUserAttributesQuery extends UserAttributesQuery {

    public AllUserAttributesQuery(MeasurementService service, String packageName) {
        super(service, packageName, null, null);
    }
}
