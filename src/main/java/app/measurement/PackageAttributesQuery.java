package app.measurement;

/** Reads a package's stored user properties for a caller that names the package itself. */
public final class PackageAttributesQuery extends UserAttributesQuery {

    public PackageAttributesQuery(MeasurementService service, String packageName, String origin, String name) {
        super(service, packageName, origin, name);
    }
}
