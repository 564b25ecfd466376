/*
 * Holds one mutable static InstanceHolder reference, shared through the class.
 */
package app.model8;

public final class InstanceHolder {

    public static InstanceHolder instance;

}
