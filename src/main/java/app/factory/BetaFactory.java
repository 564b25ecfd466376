package app.factory;

import app.contract.State;
import app.contract.StateProvider;
import text.numeric.Transliterator;

/**
 * Class BetaFactory produces a new {@link Transliterator} {@link State}.
 */

public final class BetaFactory implements StateProvider {

    /**
     * Implements interface method
     * @return New state implementation based on interface
     */
    @Override
    public final State getState() {
        // Each call builds a fresh Transliterator, so separate callers never share one state
        // object.
        return new Transliterator();
    }

}
