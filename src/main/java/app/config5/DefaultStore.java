/*
 * AbstractTable subclass that adds nothing to its parent.
 */
package app.config5;

public final class DefaultStore extends AbstractTable {
}
