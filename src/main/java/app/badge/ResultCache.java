/*
 * Plain holder of two untyped HashMaps and a long counter, with no logic of its own.
 */
package app.badge;

import java.util.HashMap;

public final class ResultCache {

    public final HashMap byKey  = new HashMap();

    public final HashMap byHandle = new HashMap();

    public long nextId;
}
