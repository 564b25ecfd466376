// Stand-in for an obfuscated Google Maps class (told when a map is ready): not the real library.
package c4;

/** Told when the map of a map fragment is ready to use. */
public interface c_2 {
    void a(a_2 map);
}
