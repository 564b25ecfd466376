package app.session5;

/** A step that a FeatureList runs for each dispatch. */
public interface Handler2 {
    void handle();
}
