// Stand-in for an obfuscated Google Maps class (a listener for camera moves handed to the map service): not the real library.
package c4;

/** Wraps the listener that the map tells of camera moves. */
public final class k_2 extends listeners.CameraMoveStartedListenerWrapper {
    public final Object a;

    public k_2(Object listener) {
        super(listener);
        this.a = listener;
    }
}
