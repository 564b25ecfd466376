package store;

import storage.KeyResolver;

/**
 * A store of the keys under which records are kept.
 */
public interface KeyStore extends KeyResolver {
}
