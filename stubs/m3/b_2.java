// Stand-in for an obfuscated Google Maps class (an object handed to the map service): not the real library.
package m3;

import maps.dynamic.RemoteObject;

/** An object wrapped for the map service, such as a camera update. */
public interface b_2 extends RemoteObject {
}
