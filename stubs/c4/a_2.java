// Stand-in for the obfuscated Google Maps class c4.a_2 (the map object): not the real library.
package c4;

public class a_2 {

    // The adapter that supplies a marker's info window
    public interface a_3 {
    }
}
