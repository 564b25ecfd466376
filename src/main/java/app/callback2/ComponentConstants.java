package app.callback2;

/** Shared parts of the component runtime. */
public final class ComponentConstants {

    // Registers each registrar's components as they are
    public static final ComponentProcessor PROCESSOR = registrar -> registrar.getComponents();

    private ComponentConstants() {
    }
}
