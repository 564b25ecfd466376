package app.actions;

import app.model8.TripleHolder;

public final class CheckConfig {

    public final ConfigSnapshot snapshot;

    public final ParamsHolder params;

    public final ProfileSettings settings;

    public CheckConfig(TripleHolder triple) {
        this.snapshot = (ConfigSnapshot) triple.first;
        this.params = (ParamsHolder) triple.second;
        this.settings = (ProfileSettings) triple.third;
    }
}
