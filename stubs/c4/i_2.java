// Stand-in for an obfuscated Google Maps class (a listener for info window clicks handed to the map service): not the real library.
package c4;

/** Wraps the listener that the map tells of info window clicks. */
public final class i_2 {
    public final Object a;

    public i_2(Object listener) {
        this.a = listener;
    }
}
