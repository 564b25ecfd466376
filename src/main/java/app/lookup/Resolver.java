package app.lookup;

import app.analytics.ActionProcessor;

/** Turns a stored filter description into the rules that say which log lines and errors pass. */
public interface Resolver {
    ActionProcessor lookup(String id);
}
