/*
 * Empty class that implements the LambdaListener interface and adds no members of its own.
 */
package scripting;

public final class NoOpMetadata implements MetadataListeners.LambdaListener {
}
