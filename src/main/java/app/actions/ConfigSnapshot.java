/*
 * Copies each field of a LogEventRecord into an immutable snapshot, one constructor assignment per
 * field, with no conversion or checks.
 */
package app.actions;

public final class ConfigSnapshot {
    public final String name;
    public final String type;
    public final String title;
    public final String description;
    public final VersionInfo config;
    public final String label;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean testMode;
    public final Integer sequenceNumber;
    public final Integer eventCount;

    /**
     * Field names do not line up with the source names: for example, title takes eventCode and
     * sequenceNumber takes bundleId. A null record throws NullPointerException on the first read.
     */
    public ConfigSnapshot(final LogEventRecord codePackage) {
        this.name = codePackage.appId;

        this.type = codePackage.clientId;
        this.title = codePackage.eventCode;
        this.description = codePackage.eventTime;
        this.config = codePackage.osVersion;
        this.label = codePackage.platform;
        this.enabled = codePackage.locale;
        this.visible = codePackage.timezone;
        this.testMode = codePackage.productName;
        this.sequenceNumber = codePackage.bundleId;
        this.eventCount = codePackage.extension;
    }
}
