package host;

/**
 * An activity that hosts the configured screens (the program's start activity).
 */
public interface HostActivity {
}
