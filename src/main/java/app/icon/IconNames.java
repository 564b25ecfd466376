package app.icon;

/**
 * Tells icon names that stand for a packaged resource ("@drawable/name", "@mipmap/name" and the
 * like) from names of images that are loaded.
 */
public final class IconNames {

    private IconNames() {
    }

    /** True for no name and for a resource reference; false for an image to load. */
    public static boolean isResource(String name) {
        return name == null || name.isEmpty() || name.startsWith("@");
    }
}
