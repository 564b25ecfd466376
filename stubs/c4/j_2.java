// Stand-in for an obfuscated Google Maps class (a listener for marker clicks handed to the map service): not the real library.
package c4;

/** Wraps the listener that the map tells of marker clicks. */
public final class j_2 {
    public final Object a;

    public j_2(Object listener) {
        this.a = listener;
    }
}
