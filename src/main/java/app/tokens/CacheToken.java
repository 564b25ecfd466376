package app.tokens;

/** Marks one piece of work; a later piece of work gets a new token, compared by identity. */
public final class CacheToken {
}
