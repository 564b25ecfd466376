package app.factory;

import app.contract.State;
import app.contract.StateProvider;
import text.numeric.CommaDecimalFormatter;

/**
 * Class DeltaFactory produces a new {@link CommaDecimalFormatter} {@link State}.
 */

public final class DeltaFactory implements StateProvider {

    /**
     * Implements interface method
     * @return New state implementation based on interface
     */
    @Override
    public final State getState() { return new CommaDecimalFormatter(); }

}
