// Stand-in for an obfuscated Google Maps class (a map-ready callback handed to the map service): not the real library.
package c4;

/** Hands the ready map to the callback it wraps. */
public final class f_2 {
    public final c_2 a;

    public f_2(c_2 callback) {
        this.a = callback;
    }

    public void b(a_2 map) {
        a.a(map);
    }
}
