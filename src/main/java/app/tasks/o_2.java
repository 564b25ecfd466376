package app.tasks;

/**
 * A state that can be switched on and off ({@link #c}); {@link #enabled} tells which it is.
 */
public class o_2 {
    public boolean enabled;

    public void c(boolean enabled) {
        this.enabled = enabled;
    }
}
