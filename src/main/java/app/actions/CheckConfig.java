/*
 * Unpacks a TripleHolder into three typed fields; a part of the wrong type makes the constructor
 * throw ClassCastException.
 */
package app.actions;

import app.model8.TripleHolder;

public final class CheckConfig {

    public final ConfigSnapshot snapshot;

    public final ParamsHolder params;

    public final ProbeRecord settings;

    public CheckConfig(TripleHolder triple) {
        this.snapshot = (ConfigSnapshot) triple.getFirst();
        this.params = (ParamsHolder) triple.getSecond();
        this.settings = (ProbeRecord) triple.getThird();
    }
}
