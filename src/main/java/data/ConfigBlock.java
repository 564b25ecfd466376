package data;

/**
 * The kind of HTTP request that a {@link Token} describes: a GET reads the answer, a POST first sends its
 * payload.
 */
public enum ConfigBlock {
    GET,
    POST
}
