// Stand-in for an obfuscated Google Maps class (a marker image): not the real library.
package b3;

/** The image of a marker, as the map service describes it. */
public final class g_2 {
    public final Object a;

    public g_2(Object image) {
        this.a = image;
    }
}
