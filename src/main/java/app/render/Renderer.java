package app.render;

import java.util.ArrayList;

import app.session.InterfaceSession;
import app.store2.StoreCallback;

/**
 * This interface represents an object that arranges items.
 *
 */
public interface Renderer extends Dimensions {

    /**
     * Arranges the given lists
     * @param  previous Result of last rendering
     * @param  session {@link InterfaceSession} provides an interface to its info
     * @param est The info to be displayed
     */
    public void arrange(InterfaceSession session, ArrayList est, ArrayList previous);


    /**
     * Sets the given {@link StoreCallback}
     * @param listener Callback to be used
     */
    public void setListener(StoreCallback listener);
}
