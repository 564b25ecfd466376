package app.provider;

import java.util.HashMap;

/**
 * Gives the parameters of a session, by name, under a type that names the kind of session they belong to.
 */
public interface ParamsProvider {
    HashMap toMap();

    String getType();
}
