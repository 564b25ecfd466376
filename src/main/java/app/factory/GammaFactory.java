package app.factory;

import app.contract.State;
import app.contract.StateProvider;
import text.numeric.NumericInputFilter;

/**
 * Class GammaFactory produces a new {@link NumericInputFilter} {@link State}.
 */

public final class GammaFactory implements StateProvider {

    /**
     * Implements interface method
     * @return New state implementation based on interface
     */
    @Override
    public final State getState() {
        // Each call builds a fresh NumericInputFilter, so separate callers never share one state
        // object.
        return new NumericInputFilter();
    }

}
