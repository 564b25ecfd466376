package app.feature;

/** A feature the program can hold in a {@link FeatureList}, found there by its class. */
public interface Feature {
}
