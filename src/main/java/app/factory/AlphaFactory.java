package app.factory;

import app.contract.State;
import app.contract.StateProvider;
import text.numeric.AffixedText;

/**
 * Class AlphaFactory produces a new {@link AffixedText} {@link State}.
 */

public final class AlphaFactory implements StateProvider {

    /** {@inheritDoc} */
    @Override
    public final State getState() { return new AffixedText(); }

}
