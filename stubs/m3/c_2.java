// Stand-in for an obfuscated Google Maps class (the life-cycle side of a map view): not the real library.
package m3;

/** The part of a map fragment that lives while its view does. */
public interface c_2 {
}
