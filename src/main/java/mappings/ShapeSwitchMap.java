package mappings;

/**
 * The drawing case of each viewfinder shape number, indexed by shape number - 1.
 */
public final class ShapeSwitchMap {
    public static final int[] cases = {1, 2};
}
