package store;

import storage.Cache;

/**
 * A store of records kept as bytes.
 */
public interface ByteStore extends Cache {
}
