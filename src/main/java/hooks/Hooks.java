package hooks;

/**
 * The program's hooks.
 */
public final class Hooks {

    /**
     * Marks an object that a hook calls back.
     */
    public interface Callback {
    }
}
