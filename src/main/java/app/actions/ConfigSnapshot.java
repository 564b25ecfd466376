package app.actions;

public final class ConfigSnapshot {
    public final String name;
    public final String type;
    public final String title;
    public final String description;
    public final Provider config;
    public final String label;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean testMode;
    public final Integer sequenceNumber;
    public final Integer eventCount;

    public ConfigSnapshot(final LogEventRecord codePackage) {
        this.name = codePackage.name;

        this.type = codePackage.type;
        this.title = codePackage.title;
        this.description = codePackage.description;
        this.config = codePackage.config;
        this.label = codePackage.label;
        this.enabled = codePackage.enabled;
        this.visible = codePackage.visible;
        this.testMode = codePackage.testMode;
        this.sequenceNumber = codePackage.sequenceNumber;
        this.eventCount = codePackage.eventCount;
    }
}
