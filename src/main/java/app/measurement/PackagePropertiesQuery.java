package app.measurement;

/** Reads a package's conditional user properties for a caller that names the package itself. */
public final class PackagePropertiesQuery extends ConditionalPropertiesQuery {

    public PackagePropertiesQuery(MeasurementService service, String packageName, String origin, String name) {
        super(service, packageName, origin, name);
    }
}
