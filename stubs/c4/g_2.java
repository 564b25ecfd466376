// Stand-in for an obfuscated Google Maps class (a map-loaded callback handed to the map service): not the real library.
package c4;

/** Tells the callback it wraps that the map has loaded. */
public final class g_2 extends listeners.MapLoadedCallbackWrapper {
    public final a_2.e_2 a;

    public g_2(a_2.e_2 callback) {
        this.a = callback;
    }

    public void b() {
        a.f();
    }

    @Override
    public void onMapLoaded() {
        b();
    }
}
